/*
 * Handler for a full-screen cashier error dialog that only runs the supplied button callback.
 */
package th.co.dorbetor.sdk.tmnauthpin.pages.checkout

import th.co.dorbetor.sdk.internal.style.views.ErrorStyleCommonCashierFullScreenDialogFragment

internal class CheckoutLandingFullScreenError3(
  val onClickButton: () -> Unit
) : (ErrorStyleCommonCashierFullScreenDialogFragment) -> Unit {
  override operator fun invoke(dialog: ErrorStyleCommonCashierFullScreenDialogFragment) {
    // The dialog is not dismissed here, so it stays shown unless something else closes it.
    onClickButton()
  }
}
