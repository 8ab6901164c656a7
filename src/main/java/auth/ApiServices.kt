package auth

internal object ApiServices {

    /**
     * Each client is built lazily on first use and reused afterwards.
     */
    val authApi by lazy {
        val httpClient = NetworkProvider.authHttpClient

        val retrofit = Fm.a0_2()
            .j(httpClient)
            .c("https://accounts.example/auth/v4/")
            .b(NetworkProvider.imService)
            .b(NetworkProvider.hmService)
            .f()

        retrofit.g(AuthApi::class.java)
    }

    /**
     * This uses the same base path as authApi, but on the plain client and with only hmService
     * registered.
     */
    val authFallbackApi by lazy {
        val httpClient = NetworkProvider.plainHttpClient

        val retrofit = Fm.a0_2()
            .j(httpClient)
            .c("https://accounts.example/auth/v4/")
            .b(NetworkProvider.hmService)
            .f()

        retrofit.g(AuthApi::class.java)
    }

    /**
     * This is a different host on the plain client, with only imService registered.
     */
    val adsApi by lazy {
        val httpClient = NetworkProvider.plainHttpClient

        val retrofit = Fm.a0_2()
            .j(httpClient)
            .c("https://assets.example/")
            .b(NetworkProvider.imService)
            .f()

        retrofit.g(ConfigFileApi::class.java)
    }

    val dataApi by lazy {
        val httpClient = NetworkProvider.authHttpClient

        val retrofit = Fm.a0_2()
            .j(httpClient)
            .c("https://accounts.example/data/v4/")
            .b(NetworkProvider.imService)
            .b(NetworkProvider.hmService)
            .f()

        retrofit.g(ProfileApi::class.java)
    }
}
