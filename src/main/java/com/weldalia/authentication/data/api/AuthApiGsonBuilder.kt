/*
 * Creates Retrofit service proxies whose bodies are converted only by the Gson factory, for
 * JSON-mapped model types.
 */
package com.weldalia.authentication.data.api

import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

open class AuthApiGsonBuilder(
    val okHttpClient: OkHttpClient,
    val gsonConverterFactory: Converter.Factory,
    val errorHandlingAdapterFactory: CallAdapter.Factory
) {

    /**
     * Retrofit requires the base URL to end with a slash or build throws, and each call creates a
     * new Retrofit instance.
     */
    inline fun <reified T> build(baseUrl: String): T {
        val retrofit = Retrofit.Builder().run {
            client(okHttpClient)
            baseUrl(baseUrl)
            addConverterFactory(gsonConverterFactory)
            addCallAdapterFactory(errorHandlingAdapterFactory)
            build()
        }
        return retrofit.create(T::class.java)
    }
}
