/*
 * Handles focus changes of an input field held by handler. Id 0 forwards handler, activity, view
 * and the focus flag to attemptAnalyze, and any other id does the work inline. On focus gain it
 * moves the cursor to the end of the text and clears the field's error. On focus loss it rewrites
 * the text through the Key.attemptAnalyze, getImageProcessor and analyze chain, then either passes
 * the field to attemptAnalyze when it is blank or clears the error. The activity's static
 * opaqueCounter and opaqueStep are rewritten along the way.
 */
package th.co.dorbetor.sdk.internal.register_ui.pages.additional

import android.view.View
import com.amplifyframework.ui.liveness.ml.FaceDetector
import k.c.c.e.o.ApplicationPackageManager
import k.c.c.e.o.ClientTransactionHandler
import k.c.c.e.o.Key

class InputFieldFunction(val handler: ClientTransactionHandler, val activity: RegisterAdditionalInfoUiActivity, val id: Int) :
        Function2<View, Boolean, Unit> {
        override fun invoke(view: View, hasFocus: Boolean) {
            when (id) {
                0 -> {
                    val imageProcessor = FaceDetector.Anchor.getImageProcessor()
                    val imageProcessor1 = FaceDetector.Anchor.getImageProcessor()
                    val imageProcessor2 = FaceDetector.Anchor.getImageProcessor()
                    return RegisterAdditionalInfoUiActivity.attemptAnalyze(
                        FaceDetector.Anchor.getImageProcessor(),
                        2086918792,
                        arrayOf<Any?>(handler, activity, view, hasFocus),
                        imageProcessor2,
                        imageProcessor,
                        imageProcessor1,
                        -2086918775
                    ) as Unit
                }

                else -> {
                    // Control-flow counters kept by the activity
                    val counter = RegisterAdditionalInfoUiActivity.opaqueCounter
                    // Twice (a or b) minus (a xor b) equals a + b, so next is counter + 93 before
                    // the mod; for example, counter 10 gives 103, stored as 103.
                    val next = ((counter or 0x5d) shl 1) - (counter xor 0x5d)
                    RegisterAdditionalInfoUiActivity.opaqueStep = next % 128
                    var formatted: String? = null
                    // Only the parity of next picks the branch; the other branch throws inside
                    // runCatching, which swallows the exception, so it does nothing.
                    if (next % 2 != 0) {
                        runCatching {
                            // Check throws IllegalStateException when focus was lost, and
                            // runCatching swallows it, so the cursor is moved only while the field
                            // has focus.
                            check(hasFocus)
                            val editText = (handler.BuildConfig.value as ApplicationPackageManager).analyze
                            editText.setSelection((handler.BuildConfig.value as ApplicationPackageManager).analyze.text.toString().length)
                        }
                    } else {
                        runCatching {
                            throw NullPointerException()
                        }
                    }
                    if (!hasFocus) {
                        // Any step of the chain may return null; any null leaves formatted null,
                        // and that null is still handed to setText below.
                        val parsed = Key.attemptAnalyze((handler.BuildConfig.value as ApplicationPackageManager).analyze.text.toString())
                        if (parsed != null) {
                            val processed = Key.getImageProcessor(parsed)
                            if (processed != null) {
                                val result = Key.analyze(processed)
                                if (result != null) {
                                    RegisterAdditionalInfoUiActivity.opaqueCounter = (RegisterAdditionalInfoUiActivity.opaqueStep + 43) % 128
                                    formatted = result.trim()
                                    val step = RegisterAdditionalInfoUiActivity.opaqueStep
                                    // (a and b) + (a or b) is also a + b, so this stores (step +
                                    // 119) % 128.
                                    RegisterAdditionalInfoUiActivity.opaqueCounter = ((step and 0x77) + (step or 0x77)) % 128
                                }
                            }
                        }
                        handler.setText(formatted)
                        val step = RegisterAdditionalInfoUiActivity.opaqueStep
                        // Another bitwise sum: (step + 27) % 128; for example, step 110 gives 137,
                        // stored as 9.
                        RegisterAdditionalInfoUiActivity.opaqueCounter = ((step xor 0x1b) + ((step and 0x1b) shl 1)) % 128
                    }
                    if (!hasFocus) {
                        RegisterAdditionalInfoUiActivity.opaqueCounter = (RegisterAdditionalInfoUiActivity.opaqueStep + 79) % 128
                        // A blank field, empty or only whitespace, goes to attemptAnalyze with
                        // activity and handler; anything else clears the error state.
                        if ((handler.BuildConfig.value as ApplicationPackageManager).analyze.text.toString().isBlank()) {
                            RegisterAdditionalInfoUiActivity.opaqueStep = (RegisterAdditionalInfoUiActivity.opaqueCounter + 49) % 128
                            val imageProcessor = FaceDetector.Anchor.getImageProcessor()
                            val imageProcessor1 = FaceDetector.Anchor.getImageProcessor()
                            val imageProcessor2 = FaceDetector.Anchor.getImageProcessor()
                            RegisterAdditionalInfoUiActivity.attemptAnalyze(
                                FaceDetector.Anchor.getImageProcessor(),
                                -1643932039,
                                arrayOf<Any?>(activity, handler),
                                imageProcessor2,
                                imageProcessor,
                                imageProcessor1,
                                1643932047
                            )
                            RegisterAdditionalInfoUiActivity.opaqueCounter = (RegisterAdditionalInfoUiActivity.opaqueStep + 93) % 128
                        } else {
                            handler.setErrorActive(false)
                            handler.setEnableError(false)
                        }
                    } else {
                        // Gaining focus always clears both the error's active flag and its enabled
                        // flag.
                        handler.setErrorActive(false)
                        handler.setEnableError(false)
                    }
                }
            }
        }
    }
