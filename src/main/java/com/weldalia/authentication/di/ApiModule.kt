/*
 * Builds four Retrofit service proxies lazily, so each is created on first access and then reused,
 * under Kotlin's default synchronized lazy. authApi and exchangeApi share the same base URL, Gson
 * converter and error-handling call adapter. They differ only in the OkHttp client: authApi uses
 * the auth client and exchangeApi the base client. configAuthorizationInterface uses scalar
 * conversion on a separate host, and profileApi combines scalars with Gson.
 */
package com.weldalia.authentication.di

import com.weldalia.authentication.data.api.ApiScalarsAndGsonBuilder
import com.weldalia.authentication.data.api.ApiScalarsBuilder
import com.weldalia.authentication.data.api.AuthApiGsonBuilder
import com.weldalia.authentication.data.api.AuthBaseHttpClient
import com.weldalia.authentication.data.api.AuthInterface
import com.weldalia.authentication.data.api.ConfigAuthorizationInterface
import com.weldalia.authentication.data.api.ProfileInterface
import com.weldalia.authentication.internal.core.api.di.NetworkModule
import retrofit2.Retrofit

/**
 * @suppress
 */
public object ApiModule {

    /**
     * auth api
     */
    public val authApi: AuthInterface by lazy {
        val authApiGsonBuilder = AuthApiGsonBuilder(
            AuthBaseHttpClient.getAuthOkHttpClient(),
            NetworkModule.gsonConverterFactory,
            NetworkModule.errorHandlingCallAdapterFactory
        )
        val client = authApiGsonBuilder.okHttpClient
        Retrofit.Builder()
            .client(client)
            .baseUrl("https://auth-api.example/v4/")
            .addConverterFactory(authApiGsonBuilder.gsonConverterFactory)
            .addCallAdapterFactory(authApiGsonBuilder.errorHandlingAdapterFactory)
            .build().create(AuthInterface::class.java)
    }

    /**
     * exchange api
     */
    public val exchangeApi: AuthInterface by lazy {
        // Same setup as authApi except for getBaseOkHttpClient, so two distinct AuthInterface
        // proxies exist, and which one a caller receives decides the OkHttp client its requests go
        // through.
        val authApiGsonBuilder = AuthApiGsonBuilder(
            AuthBaseHttpClient.getBaseOkHttpClient(),
            NetworkModule.gsonConverterFactory,
            NetworkModule.errorHandlingCallAdapterFactory
        )
        val client = authApiGsonBuilder.okHttpClient
        Retrofit.Builder()
            .client(client)
            .baseUrl("https://auth-api.example/v4/")
            .addConverterFactory(authApiGsonBuilder.gsonConverterFactory)
            .addCallAdapterFactory(authApiGsonBuilder.errorHandlingAdapterFactory)
            .build().create(AuthInterface::class.java)
    }

    /**
     * config authorization
     */
    public val configAuthorizationInterface: ConfigAuthorizationInterface by lazy {
        // Only the scalars converter is registered, so this service's bodies and return types are
        // limited to what that converter handles, such as String and primitives.
        val apiScalarsBuilder = ApiScalarsBuilder(
            AuthBaseHttpClient.getBaseOkHttpClient(),
            NetworkModule.scalarsConverterFactory,
            NetworkModule.errorHandlingCallAdapterFactory
        )

        Retrofit.Builder()
            .client(apiScalarsBuilder.okHttpClient)
            .baseUrl("https://config-api.example/")
            .addConverterFactory(apiScalarsBuilder.scalarsConverterFactory)
            .addCallAdapterFactory(apiScalarsBuilder.errorHandlingAdapterFactory)
            .build().create(ConfigAuthorizationInterface::class.java)
    }

    /**
     * profile api
     */
    public val profileApi: ProfileInterface by lazy {
        // Gets the auth OkHttp client, like authApi, but carries both converter factories so the
        // profile service can mix plain-text and JSON endpoints.
        val apiScalarsAndGsonBuilder = ApiScalarsAndGsonBuilder(
            AuthBaseHttpClient.getAuthOkHttpClient(),
            NetworkModule.gsonConverterFactory,
            NetworkModule.scalarsConverterFactory,
            NetworkModule.errorHandlingCallAdapterFactory
        )
        val client = apiScalarsAndGsonBuilder.okHttpClient
        Retrofit.Builder()
            .client(client)
            .baseUrl("https://data-api.example/v4/")
            .addConverterFactory(apiScalarsAndGsonBuilder.scalarsConverterFactory)
            .addConverterFactory(apiScalarsAndGsonBuilder.gsonConverterFactory)
            .addCallAdapterFactory(apiScalarsAndGsonBuilder.errorHandlingAdapterFactory)
            .build().create(ProfileInterface::class.java)
    }
}
