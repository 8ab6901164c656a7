/*
 * Alert-dialog listener that dismisses the dialog on either button, using state-loss-tolerant
 * dismissal so it does not throw after state is saved.
 */
package th.co.dorbetor.sdk.connect.pages.forgotpin.setpin

import androidx.fragment.app.DialogFragment
import sdk.core.common.ui.base.DefaultAlertDialog

class ForgotPinSetPinDialogListener : DefaultAlertDialog.Listener {
    override fun onNegative(dialog: DialogFragment) {
        dialog.dismissAllowingStateLoss()
    }

    override fun onPositive(dialog: DialogFragment) {
        dialog.dismissAllowingStateLoss()
    }
}
