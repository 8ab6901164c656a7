/*
 * Builds a Retrofit service for a base URL on a copy of the caller's OkHttpClient, with Gson
 * conversion, RxJava2 call adapters and the given interceptors added in list order.
 */
package sdk.core.common.feature.shared

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Builds a Retrofit service on a client with the given interceptors; null for a blank base URL. */
class ServiceFactory {
    companion object {
        fun <T> createService(
            httpClient: OkHttpClient,
            baseUrl: String?,
            service: Class<T>,
            interceptors: List<Interceptor>,
        ): T? {
            // A null, empty or whitespace-only base URL yields null instead of a service, so
            // callers must handle a missing service.
            if (baseUrl.isNullOrBlank()) return null
            // newBuilder shares the given client's pools and settings, but the interceptors go
            // only on this copy and the passed client is left unchanged.
            val client = httpClient.newBuilder().apply { interceptors.forEach { addInterceptor(it) } }.build()
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service)
        }
    }
}
