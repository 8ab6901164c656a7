/*
 * Builds OkHttp clients from one shared default config, and each call produces a new client. The
 * authorized variants add the session token interceptor and the public one adds a guest
 * interceptor. All three start with BaseInterceptor and include a ContextInterceptor.
 */
package sdk.core.common.web.uplift

import android.content.Context
import okhttp3.OkHttpClient

object HttpClientProvider {

    private val clientConfig: HttpClientConfig = HttpClientConfigs.DEFAULT

    /**
     * Resolved from SdkEnvironment on the first client build, so SdkEnvironment must already hold
     * an application context by then.
     */
    private val context: Context by lazy { appContext() }

    @JvmStatic
    fun authorizedClient(sessionToken: String): OkHttpClient {
        return HttpClientConfig.buildClient(
            clientConfig,
            15,
            listOf(
                BaseInterceptor(),
                TokenInterceptor(sessionToken),
                ContextInterceptor(context)
            )
        )
    }

    @JvmStatic
    fun publicClient(): OkHttpClient {
        return HttpClientConfig.buildClient(
            clientConfig,
            15,
            listOf(
                BaseInterceptor(),
                ContextInterceptor(context),
                GuestInterceptor()
            )
        )
    }

    /**
     * Uses the same interceptors as authorizedClient; only the value handed to buildClient drops
     * from 15 to 3.
     */
    @JvmStatic
    fun shortAuthorizedClient(sessionToken: String): OkHttpClient {
        return HttpClientConfig.buildClient(
            clientConfig,
            3,
            listOf(
                BaseInterceptor(),
                TokenInterceptor(sessionToken),
                ContextInterceptor(context)
            )
        )
    }

    private fun appContext(): Context {
        return SdkEnvironment.getInstance().applicationContext
    }
}
