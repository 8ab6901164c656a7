/*
 * Holds lazily built Retrofit API clients along with the base URLs and headers they read from
 * LocalizationStorage. initialize must run first: it loads the URL and header maps, then builds
 * the token client and hands it to a new TokenManager, so clients built later get token handling.
 * Each client is created on first access and keeps the base URL it saw then, while headers are
 * read fresh on every request.
 */
package network

import android.content.Context
import app.billing.TokenAuthenticator
import app.billing.TokenManager
import app.billing.UsageKind
import app.billing.UsageKindDeserializer
import app.usage.LocalizationStorage
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

object ApiClients {
    /**
     * Built during initialize, before tokenManager is assigned, so its calls carry no access
     * token; it shares authApi's URL but is a separate instance.
     */
    private val tokenApi: AuthApi by lazy {
        baseHttpClient().baseUrl(computeBaseUrl()).build().create()
    }
    
    private val authApi: AuthApi by lazy {
        baseHttpClient().baseUrl(computeBaseUrl()).build().create()
    }
    
    private val profileApi: ProfileApi by lazy {
        // Uses its own map entry rather than computeBaseUrl, so no api/v1 suffix is added.
        baseHttpClient().baseUrl(baseUrls["profile"] ?: "https://profile-consumer-uat.example/").build().create()
    }
    
    private val widgetApi: WidgetApi by lazy {
        baseHttpClient().baseUrl(computeBaseUrl()).build().create()
    }
    
    lateinit var tokenManager: TokenManager
    private lateinit var sharedDataRepository: LocalizationStorage
    var initialized = false
    lateinit var baseUrls: Map<String, String>
    lateinit var sharedHeaders: Map<String, String>

    /**
     * Retrofit builder shared by every client: the stored headers on each request and Gson that
     * reads UsageKind in any case. Clients built once the token manager exists also send its access
     * token and refresh it on a 401; the token client, built before it, goes without.
     */
    private fun baseHttpClient(): Retrofit.Builder {
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestMetadataInterceptor { sharedHeaders })
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
        // isInitialized checks the lateinit field without throwing, so this branch is skipped
        // until initialize assigns it.
        if (::tokenManager.isInitialized) {
            client.authenticator(TokenAuthenticator(tokenManager))
                .addInterceptor(AuthInterceptor(tokenManager))
        }
        val gson = GsonBuilder().registerTypeAdapter(UsageKind::class.java, UsageKindDeserializer()).create()
        return Retrofit.Builder().client(client.build()).addConverterFactory(GsonConverterFactory.create(gson))
    }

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
        if (initialized) return

        sharedDataRepository = LocalizationStorage(context)
        // Must come before tokenManager is created, because building tokenApi reads baseUrls and
        // sharedHeaders, and both throw while unassigned.
        loadSharedData()
        tokenManager = TokenManager(context, tokenApiInstance)
        initialized = true
    }

    fun loadSharedData(): Pair<Map<String, String>, Map<String, String>> {
        val baseUrls = sharedDataRepository.baseUrls
        val headers = sharedDataRepository.headers

        // Replacing sharedHeaders reaches existing clients because their interceptor reads it per
        // request; new baseUrls reach only clients not yet built.
        this.baseUrls = baseUrls
        this.sharedHeaders = headers

        return Pair(baseUrls, headers)
    }
}
