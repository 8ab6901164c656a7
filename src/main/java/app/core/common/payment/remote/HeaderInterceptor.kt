/*
 * Adds JSON content-type and Thai Accept-Language headers to every outgoing OkHttp request. Its
 * companion keeps a call-counted cache of the runtime's total memory.
 */
package app.core.common.payment.remote

import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Chain): Response {
        // addHeader appends rather than replaces, so a request that already has these headers ends
        // up with two values for each.
        return chain.proceed(
            chain.request().newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept-Language", "th")
                .build()
        )
    }

    companion object {
        @JvmField
        var totalCalls = 0

        @JvmField
        var cachedMod5545803 = 0

        // Re-reads the runtime's total memory once every 5545803 calls.
        @JvmStatic
        fun mod5545803(): Int {
            // The first call sees count 0, which gives remainder 0, so it always fills the cache.
            val count = totalCalls
            val remainder = count % 5545803
            totalCalls = count + 1
            if (remainder != 0) {
                return cachedMod5545803
            }
            // totalMemory is a Long, and toInt keeps only its low 32 bits.
            cachedMod5545803 = Runtime.getRuntime().totalMemory().toInt()
            return cachedMod5545803
        }
    }
}
