/*
 * Builds four Retrofit service clients, each created lazily on first access and then reused for
 * the object's lifetime. authApi and dataApi share the authenticating HTTP client, while
 * authFallbackApi and adsApi use the plain client. adsApi reads configFilesBaseUrl only when it is
 * first built, so the URL must be set before that first access.
 */
package auth

import retrofit2.Retrofit

/** Where the SDK's config files are fetched from; a setting so that runs and tests can point it at this machine. */
var configFilesBaseUrl = "https://assets.example/"

internal object ApiServices {

    val authApi by lazy {
        val httpClient = NetworkProvider.getAuthHttpClient()

        // Retrofit tries converter factories in the order they are added, so the adapter factory
        // gets the first chance at each type.
        val retrofit = Retrofit.Builder()
            .client(httpClient)
            .baseUrl("https://accounts.example/auth/v4/")
            .addConverterFactory(NetworkProvider.getAdapterFactory())
            .addConverterFactory(NetworkProvider.getConverterFactory())
            .build()

        retrofit.create(AuthApi::class.java)
    }

    /**
     * Uses the same endpoint as authApi but with the plain client and only the converter factory,
     * so types the adapter factory handled elsewhere fall to it here.
     */
    val authFallbackApi by lazy {
        val httpClient = NetworkProvider.getPlainHttpClient()

        val retrofit = Retrofit.Builder()
            .client(httpClient)
            .baseUrl("https://accounts.example/auth/v4/")
            .addConverterFactory(NetworkProvider.getConverterFactory())
            .build()

        retrofit.create(AuthApi::class.java)
    }

    val adsApi by lazy {
        val httpClient = NetworkProvider.getPlainHttpClient()

        val retrofit = Retrofit.Builder()
            .client(httpClient)
            .baseUrl(configFilesBaseUrl)
            .addConverterFactory(NetworkProvider.getAdapterFactory())
            .build()

        retrofit.create(ConfigFileApi::class.java)
    }

    val dataApi by lazy {
        val httpClient = NetworkProvider.getAuthHttpClient()

        val retrofit = Retrofit.Builder()
            .client(httpClient)
            .baseUrl("https://accounts.example/data/v4/")
            .addConverterFactory(NetworkProvider.getAdapterFactory())
            .addConverterFactory(NetworkProvider.getConverterFactory())
            .build()

        retrofit.create(ProfileApi::class.java)
    }
}
