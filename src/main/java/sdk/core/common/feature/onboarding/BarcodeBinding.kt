/*
 * Holds a barcode web token and a binding id, read from JSON under their SerializedName keys. A
 * static helper returns the application's navigationHidden configuration value, caching it between
 * refreshes that a shared call counter decides.
 */
package sdk.core.common.feature.onboarding

import android.content.Context

import com.google.gson.annotations.SerializedName

import java.lang.reflect.InvocationTargetException

class BarcodeBinding(
        @SerializedName("barcode_web_token")
        val barcodeWebToken: String? = null,
        @SerializedName("binding_id")
        val bindingId: String? = null
) {
    companion object {
        @JvmField
        var navigationCallCount: Int = 0

        @JvmField
        var cachedNavigationHidden: Int = 0

        /**
         * Reads the current application's navigationHidden setting again only once every 9565323 calls.
         *
         * @throws ClassNotFoundException
         * @throws IllegalAccessException
         * @throws NoSuchMethodException
         * @throws InvocationTargetException
         */
        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        fun navigationHidden(): Int {
            val count = navigationCallCount
            // Example: counts 0 and 9565323 give remainder 0 and refresh the value, while counts 1
            // to 9565322 return the cached one, so the first call, at count 0, reads.
            val remainder = count % 9565323
            navigationCallCount = count + 1
            if (remainder != 0) {
                return cachedNavigationHidden
            }
            // Gets the current Application by reflection on ActivityThread.currentApplication, so
            // no Context parameter is needed. Reflection failures propagate as the declared
            // exceptions.
            val cls = Class.forName("android.app.ActivityThread")
            val currentApplication = cls.getMethod("currentApplication")
            val context = currentApplication.invoke(null) as Context
            cachedNavigationHidden = context.resources.configuration.navigationHidden
            return cachedNavigationHidden
        }
    }
}
