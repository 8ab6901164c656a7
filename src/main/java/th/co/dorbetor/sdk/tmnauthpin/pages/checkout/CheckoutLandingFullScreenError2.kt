/*
 * Invoked with a full-screen cashier error dialog, it calls the supplied button callback first and
 * afterwards closes the dialog using dismissSafely.
 */
package th.co.dorbetor.sdk.tmnauthpin.pages.checkout

import kyc.core.common.ekyc.shared.dismissSafely

import th.co.dorbetor.sdk.internal.style.views.ErrorStyleCommonCashierFullScreenDialogFragment

internal class CheckoutLandingFullScreenError2(
  val onClickButton: () -> Unit
) : (ErrorStyleCommonCashierFullScreenDialogFragment) -> Unit {
  override operator fun invoke(dialog: ErrorStyleCommonCashierFullScreenDialogFragment) {
    onClickButton()
    // Because this step comes last, the dialog stays open until the callback has returned.
    dismissSafely(dialog)
  }
}
