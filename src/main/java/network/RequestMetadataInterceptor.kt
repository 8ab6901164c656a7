/*
 * Stamps each outgoing OkHttp request with the provider's headers, a fresh session ID and a UTC
 * request time, then forwards it down the chain.
 */
package network

import okhttp3.Interceptor

import okhttp3.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Interceptor that adds common headers and generates session ID.
 */
class RequestMetadataInterceptor(
    private val headerProvider: () -> Map<String, String>?
) : Interceptor {
    
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        
        // addHeader appends, so a name already on the request is sent twice; a null map adds
        // nothing.
        headerProvider()?.forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }
        
        val sessionId = SessionIds.generateSessionId()
        requestBuilder.header("sessionId", sessionId)
        
        // SimpleDateFormat is not thread-safe and this instance is shared across concurrent calls,
        // hence the lock.
        val timestamp = synchronized(dateFormat) { dateFormat.format(Date()) }
        requestBuilder.header("x-request-date-time", timestamp)
        
        return chain.proceed(requestBuilder.build())
    }
}
