package sdk.core.common.engine.onboarding

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response

class TimestampInterceptor : Interceptor {
    override fun intercept(chain: Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()


        val response = chain.proceed(request)
        val end = System.nanoTime()
        val latencyMs = TimeUnit.NANOSECONDS.toMillis(end - start)

        // Taking server time from response
        val headers = response.headers
        var timestamp: Long? = null
        if (headers.names().contains("x-timestamp")) {
            val ts = ServerClock.adjustedTimestamp(
                headers.values("x-timestamp").getOrNull(0),
                Math.abs(latencyMs) / 2
            )
            if (ts != null) {
                timestamp = ts
            }
        }

        if (timestamp != null) {
            // Store in singleton
            ServerClock.updateTimestamp(timestamp)
        }

        return response
    }
}
