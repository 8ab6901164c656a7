/*
 * Treats both buttons of a default alert dialog alike: either choice dismisses the dialog, even if
 * its state was already saved.
 */
package th.co.dorbetor.sdk.register.main

import androidx.fragment.app.DialogFragment

import shared.core.common.elements.objects.DefaultAlertDialog

class MainUpliftDefaultAlertDialogListener: DefaultAlertDialog.ActionListener{
  override fun onNegative(dialog: DialogFragment) {
    dialog.dismissAllowingStateLoss()
  }

  override fun onPositive(dialog: DialogFragment) {
    dialog.dismissAllowingStateLoss()
  }
}
