/*
 * Dismisses the dialog if one is given, then always runs the change action, even when the dialog
 * is null.
 */
package th.co.dorbetor.sdk.connect.pages.forgotpin.setpin

import androidx.fragment.app.DialogFragment

internal class ForgotPinSetPinUnsecuredChangeListener(
        private val onChange: () -> Unit
): (DialogFragment?) -> Unit {
    override fun invoke(dialog: DialogFragment?) {
        dialog?.dismissAllowingStateLoss()
        onChange()
    }
}
