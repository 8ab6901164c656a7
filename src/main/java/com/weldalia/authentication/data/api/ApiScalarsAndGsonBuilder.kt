/*
 * Creates Retrofit service proxies for any base URL from one shared client, two converters and a
 * call adapter.
 */
package com.weldalia.authentication.data.api

import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

open class ApiScalarsAndGsonBuilder(
    val okHttpClient: OkHttpClient,
    val gsonConverterFactory: Converter.Factory,
    val scalarsConverterFactory: Converter.Factory,
    val errorHandlingAdapterFactory: CallAdapter.Factory
) {

    inline fun <reified T> build(baseUrl: String): T {
        val retrofit = Retrofit.Builder().run {
            client(okHttpClient)
            baseUrl(baseUrl)
            // Retrofit tries converters in the order added, so the scalars factory handles String
            // and primitive bodies before Gson takes the rest.
            addConverterFactory(scalarsConverterFactory)
            addConverterFactory(gsonConverterFactory)
            addCallAdapterFactory(errorHandlingAdapterFactory)
            build()
        }
        return retrofit.create(T::class.java)
    }
}
