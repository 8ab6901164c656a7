/*
 * Closes a DefaultAlertDialog the same way whichever button is pressed, with no other action.
 */
package th.co.dorbetor.sdk.register.main

import androidx.fragment.app.DialogFragment

import sdk.core.common.ui.base.DefaultAlertDialog

class MainUpliftDefaultAlertDialogListener: DefaultAlertDialog.Listener{
  override fun onNegative(dialog: DialogFragment) {
    // Allowing state loss avoids an exception if the press arrives after the host has saved its
    // instance state.
    dialog.dismissAllowingStateLoss()
  }

  override fun onPositive(dialog: DialogFragment) {
    dialog.dismissAllowingStateLoss()
  }
}
