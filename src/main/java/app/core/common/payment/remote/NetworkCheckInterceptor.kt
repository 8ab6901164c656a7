/*
 * Lets a request proceed only when the device reports a connected network, and otherwise throws
 * NoInternetException before any network call. The companion holds a shared call counter and a
 * cached value.
 */
package app.core.common.payment.remote

import android.content.Context
import androidx.datastore.preferences.protobuf.i0_2
import okhttp3.Interceptor
import okhttp3.Response
import sdk.common.component.element.ui.NetworkUtils
import sdk.core.common.error.shared.NoInternetException

class NetworkCheckInterceptor(
    private val context: Context?
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // A null context or absent network info counts as disconnected.
        val isConnected = context?.let { NetworkUtils.getNetworkInfo(it)?.isConnected } ?: false

        return if (isConnected) {
            chain.proceed(chain.request())
        } else {
            throw NoInternetException()
        }
    }

    companion object {
        @JvmField
        var totalCalls = 0

        @JvmField
        var cachedMod5291947 = 0

        // Recomputes the cached value once every 5291947 calls.
        @JvmStatic
        fun mod5291947(): Int {
            val count = totalCalls
            val remainder = count % 5291947
            totalCalls = count + 1
            // The first call (count 0) computes the value; the next 5291946 calls return the
            // cache.
            if (remainder != 0) {
                return cachedMod5291947
            }
            cachedMod5291947 = i0_2.b(453751106)
            return cachedMod5291947
        }
    }
}
