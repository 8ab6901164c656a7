/*
 * Private singleton factory that builds a fresh PageOutputDataHolder, an alias for
 * QueuedWork.ActionBar, on every invocation.
 */
package th.co.dorbetor.sdk.tmnauthpin.pages.checkout

import sdk.core.common.extension.objects.QueuedWork.ActionBar as PageOutputDataHolder

private object CheckoutLandingPresenterInitializer : () -> PageOutputDataHolder {
  override operator fun invoke(): PageOutputDataHolder = PageOutputDataHolder()
}
