/*
 * Supplies page tracking state: each call returns a newly constructed PageTrackingDataHolder, so
 * callers never share one.
 */
package th.co.dorbetor.sdk.tmnauthpin.pages.checkout

import shared.core.common.elements.objects.PageTrackingDataHolder

private object CheckoutLandingTrackerInitializer : () -> PageTrackingDataHolder {
  override operator fun invoke(): PageTrackingDataHolder = PageTrackingDataHolder()
}
