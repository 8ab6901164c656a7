/*
 * Click handler for a full-screen cashier error dialog, invoked with that dialog: it runs the
 * supplied callback and then dismisses the dialog through dismissSafely.
 */
package th.co.dorbetor.sdk.tmnauthpin.pages.checkout

import kyc.core.common.ekyc.shared.dismissSafely

import th.co.dorbetor.sdk.internal.style.views.ErrorStyleCommonCashierFullScreenDialogFragment

internal class CheckoutLandingFullScreenError1(
  val onClickButton: () -> Unit
) : (ErrorStyleCommonCashierFullScreenDialogFragment) -> Unit {
  override operator fun invoke(dialog: ErrorStyleCommonCashierFullScreenDialogFragment) {
    onClickButton()
    // Dismissal follows the callback, so the callback runs while the dialog is still showing.
    dismissSafely(dialog)
  }
}
