/*
 * Sends analytics events through EventTracker for partner payment errors, checkout page views and
 * partner login outcomes. Each method builds a JSONObject of labelled properties and passes it
 * with an event name to EventTracker.track. Any Throwable is caught, so a tracking failure does
 * not reach the caller. The companion object holds a call counter and a cached value shared by all
 * callers of next().
 */
package app.core.partner.auth.login

import org.json.JSONObject
import sdk.common.component.element.ui.EventTracker

class PartnerEventTracker {

    fun trackPaymentError(shopName: String?, errorCode: String, field: String, code: String) {
        try {
            val eventValues = JSONObject()
            eventValues.put("Shop name", shopName)
            eventValues.put("Error code", errorCode)
            // Joins field and code with a hyphen, so field "pin" and code "12" give "pin-12".
            eventValues.put("Error message", "$field-$code")
            EventTracker.track("SDKPayment - Error", eventValues)
        } catch (ignored: Throwable) {
        }
    }

    fun trackCheckoutPage(shopName: String?, amount: String?, description: String?) {
        try {
            val eventValues = JSONObject()
            eventValues.put("Shop name", shopName)
            eventValues.put("Amount", amount)
            eventValues.put("Description", description)

            EventTracker.track("SDKPayment - Checkout Page", eventValues)
        } catch (ignored: Throwable) {
        }
    }

    fun trackPartnerLogin(method: String, walletId: String, partnerName: String) {
        try {
            val properties = JSONObject()
            properties.put("Partner name", partnerName)
            properties.put("Method", method)
            EventTracker.track("Log in Partner", properties)

            // User-level properties are set apart from the event, recording the login time and
            // wallet id.
            val userProperties = JSONObject()
            userProperties.put("Last partner login", EventTracker.timestamp())
            userProperties.put("Tmn ID", walletId)
            EventTracker.setPeopleProperties(userProperties)
        } catch (ignored: Throwable) {
        }
    }

    fun trackPartnerLoginFail(method: String, partnerName: String) {
        try {
            val eventValues = JSONObject()
            eventValues.put("Partner name", partnerName)
            eventValues.put("Method", method)
            EventTracker.track("Log in Partner Fail", eventValues)
        } catch (ignored: Throwable) {
        }
    }

    companion object {
        /**
         * Counts every call to next(), and cachedValue holds its last result.
         */
        var callCount: Int = 0
        var cachedValue: Int = 0

        // Refreshes the cached max-memory value once every 9906681 calls
        @JvmStatic
        fun next(): Int {
            val count = callCount
            val remainder = count % 9906681
            // The counter advances before the early return, so every call counts toward the next
            // refresh.
            callCount = count + 1
            // For example, count 0 refreshes, counts 1 through 9906680 return the cached value,
            // and count 9906681 refreshes again.
            if (remainder != 0) {
                return cachedValue
            }
            cachedValue = Runtime.getRuntime().maxMemory().toInt()
            return cachedValue
        }
    }
}
