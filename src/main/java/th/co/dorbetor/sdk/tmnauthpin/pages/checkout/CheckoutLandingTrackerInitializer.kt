/*
 * Private singleton factory that builds a new PageTrackingDataHolder, an alias for
 * PartnerEventTracker, each time it is invoked.
 */
package th.co.dorbetor.sdk.tmnauthpin.pages.checkout

import app.core.partner.auth.login.PartnerEventTracker as PageTrackingDataHolder

private object CheckoutLandingTrackerInitializer : () -> PageTrackingDataHolder {
  override operator fun invoke(): PageTrackingDataHolder = PageTrackingDataHolder()
}
