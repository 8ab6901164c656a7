package network

import android.content.Context
import app.billing.TokenManager
import app.usage.SharedDataRepository

/**
 * Lazily built API clients. initialize must run before first use, because the base URL reads the
 * lateinit baseUrls.
 */
object ApiClients {
    private val tokenApi: AuthApi by lazy {
        // The URL is read when the client is first built, so later changes to baseUrls do not
        // reach it.
        baseHttpClient().baseUrl(computeBaseUrl()).build().create()
    }
    
    private val authApi: AuthApi by lazy {
        baseHttpClient().baseUrl(computeBaseUrl()).build().create()
    }
    
    private val profileApi: ProfileApi by lazy {
        baseHttpClient().baseUrl("https://profile-consumer-uat.example/").build().create()
    }
    
    private val widgetApi: WidgetApi by lazy {
        baseHttpClient().baseUrl(computeBaseUrl()).build().create()
    }
    
    lateinit var tokenManager: TokenManager
    private lateinit var sharedDataRepository: SharedDataRepository
    var initialized = false
    lateinit var baseUrls: Map<String, String>
    lateinit var sharedHeaders: Map<String, String>

    /**
     * Adds api/v1/ with exactly one slash: base "x" and base "x/" both give "x/api/v1/".
     */
    private fun computeBaseUrl(): String {
        val commonBase = commonApiUrl
        return if (commonBase.endsWith("/")) {
            "${commonBase}api/v1/"
        } else {
            "$commonBase/api/v1/"
        }
    }

    val commonApiUrl: String
        get() = baseUrls["commonapi"] ?: "https://commonapi-uat.example"

    val authApiInstance: AuthApi
        get() = authApi

    val profileApiInstance: ProfileApi
        get() = profileApi

    val tokenApiInstance: AuthApi
        get() = tokenApi

    val widgetApiInstance: WidgetApi
        get() = widgetApi

    fun initialize(context: Context) {
        // Repeat calls return early, so the repository and token manager are built only once.
        if (initialized) return

        sharedDataRepository = SharedDataRepository(context)
        loadSharedData()
        // loadSharedData must come first, because building tokenApi reads baseUrls.
        tokenManager = TokenManager(context, tokenApiInstance)
        initialized = true
    }

    fun loadSharedData(): Pair<Map<String, String>, Map<String, String>> {
        val baseUrls = sharedDataRepository.getBaseUrls()
        val headers = sharedDataRepository.getHeaders()

        this.baseUrls = baseUrls
        this.sharedHeaders = headers

        return Pair(baseUrls, headers)
    }
}
