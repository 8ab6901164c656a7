/*
 * Provides two lazily built OkHttp clients from one recipe, with the second adding
 * RequestTokenInterceptor. Each gets 30-second timeouts, one request at a time, no idle connection
 * reuse, a forced JSON Content-Type and, when debugging, body logging.
 */
package com.weldalia.authentication.data.api

import com.weldalia.authentication.data.api.interceptor.RequestTokenInterceptor
import com.weldalia.authentication.internal.core.config.AuthConfig
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor

internal object AuthBaseHttpClient {
    /**
     * Each lazy client calls the factory itself, so the two share no dispatcher or connection
     * pool.
     */
    val baseOkHttpClient: OkHttpClient by lazy {
        AuthBaseHttpClient.createOkHttpClient().newBuilder()
            .build()
    }

    /**
     * Added after the shared interceptors, so it runs once the JSON header is already set.
     */
    val authOkHttpClient: OkHttpClient by lazy {
        AuthBaseHttpClient.createOkHttpClient().newBuilder()
            .addInterceptor(
                RequestTokenInterceptor()
            )
            .build()
    }

    private fun createOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient().newBuilder().apply {
            dispatcher(
                Dispatcher().apply {
                    // Only one call runs at a time on this client, and the rest wait in the
                    // dispatcher queue.
                    maxRequests = 1
                }
            )
            readTimeout(
                30000L, TimeUnit.MILLISECONDS
            )
            writeTimeout(
                30000L, TimeUnit.MILLISECONDS
            )
            connectTimeout(
                30000L, TimeUnit.MILLISECONDS
            )
            // With zero idle connections allowed, a connection is closed once its call finishes
            // instead of being kept for reuse.
            connectionPool(
                ConnectionPool(
                    0,
                    5L,
                    TimeUnit.MINUTES
                )
            )
            protocols(
                listOf(
                    Protocol.HTTP_1_1,
                    Protocol.HTTP_2
                )
            )
            // header() replaces any Content-Type already set, so each request goes out marked as
            // JSON.
            addInterceptor(
                Interceptor { chain ->
                    chain.proceed(
                        chain.request()
                            .newBuilder()
                            .header(
                                name = "Content-Type",
                                value = "application/json"
                            )
                            .build()
                    )
                }
            )
        }
        AuthConfig.let {
            // The == true check treats a null result from isDebugging as off, and BODY level logs
            // full request and response bodies.
            if (AuthConfig.isDebugging() == true) {
                builder.addInterceptor(
                    HttpLoggingInterceptor().apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    }
                )
            }
        }
        return builder.build()
    }
}
