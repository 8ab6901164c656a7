/*
 * Creates Retrofit service proxies using only the scalars converter, so bodies must be String or
 * primitive types.
 */
package com.weldalia.authentication.data.api

import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

open class ApiScalarsBuilder(
    val okHttpClient: OkHttpClient,
    val scalarsConverterFactory: Converter.Factory,
    val errorHandlingAdapterFactory: CallAdapter.Factory
) {

    /**
     * Each call builds a new Retrofit instance, and the reified T supplies the interface class.
     */
    inline fun <reified T> build(baseUrl: String): T {
        val retrofit = Retrofit.Builder().run {
            client(okHttpClient)
            baseUrl(baseUrl)
            addConverterFactory(scalarsConverterFactory)
            addCallAdapterFactory(errorHandlingAdapterFactory)
            build()
        }
        return retrofit.create(T::class.java)
    }
}
