/*
 * Alert-dialog listener that dismisses the dialog on either button, allowing state loss, so
 * dismissal does not throw after state is saved.
 */
package th.co.dorbetor.sdk.creditcard

import androidx.fragment.app.DialogFragment
import sdk.core.common.ui.base.DefaultAlertDialog

class BindCreditCardDialogListener : DefaultAlertDialog.Listener {
    override fun onNegative(dialog: DialogFragment) {
        dialog.dismissAllowingStateLoss()
    }

    override fun onPositive(dialog: DialogFragment) {
        dialog.dismissAllowingStateLoss()
    }
}
