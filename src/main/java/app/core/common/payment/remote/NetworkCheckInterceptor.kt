/*
 * Lets a request continue down the chain only when the context reports a connected active network.
 * Otherwise it throws NoNetworkException before the request goes further. The companion keeps a
 * call-counted cache refreshed from i0_2.b.
 */
package app.core.common.payment.remote

import android.content.Context
import androidx.datastore.preferences.protobuf.i0_2
import network.Chain
import network.ConfigItem
import okhttp3.u_2

class NetworkCheckInterceptor(
    private val context: Context?
) : ConfigItem {

    override fun intercept(chain: Chain): u_2 {
        // A null context, a null network info or a null isConnected each count as disconnected.
        val isConnected = context?.let { NetworkState.activeNetworkInfo(it)?.isConnected } ?: false

        return if (isConnected) {
            chain.proceed(chain.request())
        } else {
            throw NoNetworkException()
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
            // The counter goes up before the early return. Count 0 gives remainder 0, so the first
            // call fills the cache.
            val count = totalCalls
            val remainder = count % 5291947
            totalCalls = count + 1
            if (remainder != 0) {
                return cachedMod5291947
            }
            cachedMod5291947 = i0_2.b(453751106)
            return cachedMod5291947
        }
    }
}
