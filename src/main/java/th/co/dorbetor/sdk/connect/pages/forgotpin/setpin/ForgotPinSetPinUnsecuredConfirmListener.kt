/*
 * Dismisses the dialog if one is given, then always runs the confirm action, even when the dialog
 * is null.
 */
package th.co.dorbetor.sdk.connect.pages.forgotpin.setpin

import androidx.fragment.app.DialogFragment

internal class ForgotPinSetPinUnsecuredConfirmListener(
        private val onConfirm: () -> Unit
): (DialogFragment?) -> Unit {
    override fun invoke(dialog: DialogFragment?) {
        dialog?.dismissAllowingStateLoss()
        onConfirm()
    }
}
