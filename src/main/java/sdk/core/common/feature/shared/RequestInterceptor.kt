/*
 * Adds an Accept: application/json header to every outgoing request, replacing any Accept value
 * already set, then passes the request down the chain.
 */
package sdk.core.common.feature.shared

import okhttp3.Interceptor
import okhttp3.Response

/** Asks the address API for JSON. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
