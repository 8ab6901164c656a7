/*
 * Holds shared, lazily built HTTP pieces for Retrofit: an authenticated client, a plain client, a
 * Gson converter and a scalars converter.
 */
package auth

import app.auth.RequestTokenInterceptor
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object NetworkProvider {

    /**
     * Built from the shared base client on first access, and then reused by every caller.
     */
    private val authClient: OkHttpClient by lazy {
        HttpClientProvider.createHttpClient().newBuilder()
            .dispatcher(
                Dispatcher().apply {
                    // OkHttp queues further asynchronous calls until the one in flight finishes,
                    // so token-bearing requests on this client run one at a time.
                    maxRequests = 1
                }
            )
            .addInterceptor(RequestTokenInterceptor())
            .build()
    }

    private val plainClient: OkHttpClient by lazy {
        HttpClientProvider.createHttpClient().newBuilder().build()
    }

    private val converterFactoryInstance: GsonConverterFactory by lazy {
        GsonConverterFactory.create()
    }

    private val adapterFactoryInstance: ScalarsConverterFactory by lazy {
        ScalarsConverterFactory.create()
    }

    fun getAuthHttpClient(): OkHttpClient = authClient

    fun getPlainHttpClient(): OkHttpClient = plainClient

    fun getConverterFactory(): GsonConverterFactory = converterFactoryInstance

    fun getAdapterFactory(): ScalarsConverterFactory = adapterFactoryInstance
}
