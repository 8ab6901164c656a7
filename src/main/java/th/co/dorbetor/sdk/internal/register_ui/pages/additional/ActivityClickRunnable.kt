/*
 * Runs one of two actions on the activity, chosen by id. Id 0 passes the activity to the static
 * RegisterAdditionalInfoUiActivity.attemptAnalyze dispatcher, together with four
 * getImageProcessor() results and two fixed integers. Any other id clicks the analyze view of
 * either the checked or the unchecked field, depending on whether optionCheckBox is ticked. Every
 * non-zero run also rewrites the activity's shared static opaqueCounter and opaqueStep.
 */
package th.co.dorbetor.sdk.internal.register_ui.pages.additional

import com.amplifyframework.ui.liveness.ml.FaceDetector
import k.c.c.e.o.ApplicationPackageManager

class ActivityClickRunnable(val activity: RegisterAdditionalInfoUiActivity, val id: Int) : Runnable {
        override fun run() {
            when (id) {
                0 -> {
                    // These three values are fetched before the call and passed in the order 2, 0,
                    // 1, after a fourth one that is fetched inline as the first argument.
                    val imageProcessor = FaceDetector.Anchor.getImageProcessor()
                    val imageProcessor1 = FaceDetector.Anchor.getImageProcessor()
                    val imageProcessor2 = FaceDetector.Anchor.getImageProcessor()
                    RegisterAdditionalInfoUiActivity.attemptAnalyze(
                        FaceDetector.Anchor.getImageProcessor(),
                        -1268979377,
                        arrayOf<Any?>(activity),
                        imageProcessor2,
                        imageProcessor,
                        imageProcessor1,
                        1268979398
                    )
                }

                else -> {
                    // Control-flow counters kept by the activity
                    val counter = RegisterAdditionalInfoUiActivity.opaqueCounter
                    // Xor plus the shared bits shifted left is plain addition, so this stores
                    // (counter + 117) % 128; for example, counter 20 gives 97 + 40 = 137, stored
                    // as 9.
                    RegisterAdditionalInfoUiActivity.opaqueStep = ((counter xor 0x75) + ((counter and 0x75) shl 1)) % 128
                    if (activity.binding.optionCheckBox.isChecked) {
                        val step = RegisterAdditionalInfoUiActivity.opaqueStep
                        // Twice (a or b) minus (a xor b) is also a + b, so this stores (step +
                        // 105) % 128.
                        RegisterAdditionalInfoUiActivity.opaqueCounter = (((step or 0x69) shl 1) - (step xor 0x69)) % 128
                        (activity.binding.checkedField.BuildConfig.value as ApplicationPackageManager).analyze.performClick()
                        val step1 = RegisterAdditionalInfoUiActivity.opaqueStep
                        RegisterAdditionalInfoUiActivity.opaqueCounter = ((step1 and 0x79) + (step1 or 0x79)) % 128
                    } else {
                        (activity.binding.uncheckedField.BuildConfig.value as ApplicationPackageManager).analyze.performClick()
                        val counter1 = RegisterAdditionalInfoUiActivity.opaqueCounter
                        RegisterAdditionalInfoUiActivity.opaqueStep = (((counter1 or 0x33) shl 1) - (counter1 xor 0x33)) % 128
                    }
                }
            }
        }
    }
