package auth

import app.auth.RequestTokenInterceptor
import okhttp3.OkHttpClient

object NetworkProvider {

    /**
     * Built lazily on first use and then shared for the life of the process. Only this client adds
     * RequestTokenInterceptor.
     */
    private val authClient: OkHttpClient by lazy {
        HttpClientProvider.createHttpClient().newBuilder()
            .r(
                el.w_2().apply {
                    r(1)
                }
            )
            .c(RequestTokenInterceptor())
            .build()
    }

    private val plainClient: OkHttpClient by lazy {
        // The same base client with nothing added, for calls that must not go through the token
        // interceptor.
        HttpClientProvider.createHttpClient().newBuilder().build()
    }

    private val converterFactory: Hm.a_2 by lazy {
        Hm.a_2.d()
    }

    private val adapterFactory: Im.c_2 by lazy {
        Im.c_2.d()
    }

    fun getAuthHttpClient(): OkHttpClient = authClient

    fun getPlainHttpClient(): OkHttpClient = plainClient

    fun getConverterFactory(): Hm.a_2 = converterFactory

    fun getAdapterFactory(): Im.c_2 = adapterFactory
}
