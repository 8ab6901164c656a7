/*
 * Handles a compound button's checked change for one of two host activities, chosen by the kind
 * value given at construction. For kind 0 it packs the host as BindCreditCardActivity, the button
 * and the checked flag into a three-slot array and passes it, with keys from DispatchKeys.Source,
 * to BindCreditCardActivity.dispatch. Any other kind treats the host as
 * RegisterAdditionalInfoUiActivity and refreshes its form, then hides extraInfoLayout and
 * extraInfoDivider when checked or shows them when unchecked. That second path also advances the
 * static lastState and nextState counters on RegisterAdditionalInfoUiActivity, each reduced modulo
 * 128.
 */
package th.co.dorbetor.sdk.creditcard

import android.widget.CompoundButton

import com.amplifyframework.ui.liveness.ml.FaceDetector

import kit.core.common.edge.ops.DispatchKeys

import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import th.co.dorbetor.sdk.internal.register_ui.pages.additional.RegisterAdditionalInfoUiActivity

class CheckedChangeHandler(activity: BaseActivity, kind: Int) : CompoundButton.OnCheckedChangeListener {
    @JvmField
    val hostActivity: BaseActivity = activity

    /**
     * Selects the branch in onCheckedChanged: 0 for the credit-card host and any other value for
     * the registration host; the host passed in must match, or the cast there throws
     * ClassCastException.
     */
    @JvmField
    val kind: Int = kind

    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        val host = hostActivity
        when (kind) {
            0 -> {
                val args = arrayOfNulls<Any>(3)
                val isChecked: Boolean = checked
                args[0] = host as BindCreditCardActivity
                args[1] = button
                args[2] = isChecked
                // Arguments are evaluated left to right, so nextKey is called for firstKey, then
                // for secondKey, then for the second argument, then for the sixth; reordering
                // these calls changes which call feeds which argument.
                val firstKey = DispatchKeys.Source.nextKey()
                val secondKey = DispatchKeys.Source.nextKey()
                BindCreditCardActivity.dispatch(
                    1512810508,
                    DispatchKeys.Source.nextKey(),
                    secondKey,
                    -1512810500,
                    firstKey,
                    DispatchKeys.Source.nextKey(),
                    args
                )
                return
            }
            else -> {
                // lastState becomes nextState + 1 modulo 128, e.g. nextState 127 gives 0, and the
                // parity of the unreduced counter picks the branch below.
                val counter = RegisterAdditionalInfoUiActivity.nextState + 1
                RegisterAdditionalInfoUiActivity.lastState = counter % 128
                val parity = counter % 2
                val activity = host as RegisterAdditionalInfoUiActivity
                if (parity == 0) {
                    activity.refreshForm()
                    57 / 0
                } else {
                    activity.refreshForm()
                }
                if (checked) {
                    val current = RegisterAdditionalInfoUiActivity.lastState
                    // ((a or b) shl 1) - (a xor b) equals a + b, so nextState becomes (lastState +
                    // 63) % 128, e.g. lastState 100 gives 35.
                    RegisterAdditionalInfoUiActivity.nextState = (((current or 0x3f) shl 1) - (current xor 0x3f)) % 128
                    // 8 is View.GONE, so a checked box removes both extra-info views from the
                    // layout.
                    activity.getBinding().extraInfoLayout.visibility = 8
                    activity.getBinding().extraInfoDivider.visibility = 8

                    // Integrity check: fails when the probe values are inconsistent.
                    val probe = FaceDetector.Anchor.getImageProcessor()
                    val notProbe = probe.inv()
                    // In these masks (a and b) or (a xor b) equals a or b, and (a and b) + (a or
                    // b) equals a + b, with Int wraparound on every product.
                    val maskA = (0x11b9fb0b or notProbe).inv()
                    val maskB = ((0xfc1d862d.toInt() xor probe) or (0xfc1d862d.toInt() and probe)).inv()
                    val scaledAB = ((maskA and maskB) or (maskA xor maskB)) * 217
                    val offsetAB = (0xb47ad61c.toInt() and scaledAB) + (scaledAB or 0xb47ad61c.toInt())
                    val maskC = ((probe and 0x11b9fb0b) or (0x11b9fb0b xor probe)).inv()
                    val scaledC = ((maskC and 0x24200d0) or (0x24200d0 xor maskC)) * 217
                    val leftBase = (offsetAB and scaledC) + (scaledC or offsetAB)
                    val maskD = ((0xfc1d862d.toInt() xor notProbe) or (notProbe and 0xfc1d862d.toInt())).inv()
                    val scaledD = -(-(((maskD and 0xee4604f4.toInt()) or (0xee4604f4.toInt() xor maskD)) * 217))
                    val secondProbe = FaceDetector.Anchor.getImageProcessor()
                    val notSecond = secondProbe.inv()
                    val maskE = ((0xb77fd942.toInt() and notSecond) or (0xb77fd942.toInt() xor notSecond)).inv()
                    val scaledE = -(-(((maskE and 0x7df4a008) or (0x7df4a008 xor maskE)) * 519))
                    val maskF = (notSecond or 0xfffff94a.toInt()).inv()
                    val maskG = ((0x7df4a6bd and secondProbe) or (0x7df4a6bd xor secondProbe)).inv()
                    val maskH = ((secondProbe and 0x7df4a008) or (0x7df4a008 xor secondProbe)).inv()
                    // (a xor b) + ((a and b) shl 1) is a + b, so the left side is leftBase +
                    // scaledD from the first reading, while the right side depends only on the
                    // second reading.
                    if ((leftBase xor scaledD) + ((scaledD and leftBase) shl 1) <=
                        ((maskH and 0x488026bd) or (0x488026bd xor maskH)) * 519 +
                        ((0x6fb5cd62 and scaledE) + (scaledE or 0x6fb5cd62) -
                            (((maskF and maskG) or (maskF xor maskG)) * -519).inv() - 1)
                    ) {
                        17 / 0
                    }
                    return
                }
                // 0 is View.VISIBLE, so an unchecked box restores both views.
                activity.getBinding().extraInfoLayout.visibility = 0
                activity.getBinding().extraInfoDivider.visibility = 0
                // For example, lastState 60 gives (60 + 71) % 128 = 3.
                RegisterAdditionalInfoUiActivity.nextState = (RegisterAdditionalInfoUiActivity.lastState + 71) % 128
                return
            }
        }
    }
}
