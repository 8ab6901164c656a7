/*
 * Supplies page output state: each call returns a newly constructed PageOutputDataHolder, so
 * callers never share one.
 */
package th.co.dorbetor.sdk.tmnauthpin.pages.checkout

import shared.core.common.elements.objects.PageOutputDataHolder

private object CheckoutLandingPresenterInitializer : () -> PageOutputDataHolder {
  override operator fun invoke(): PageOutputDataHolder = PageOutputDataHolder()
}
