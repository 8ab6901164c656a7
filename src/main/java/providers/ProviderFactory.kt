/*
 * Maps an integer id to a value produced on demand: invoke switches on id, and every call builds
 * new objects in the branches that construct them, so nothing is cached between calls. Ids 3 to 6
 * assemble HTTP API clients, and each passes its metadata interceptor a new ProviderFactory with
 * one of ids 7 to 10, all of which return ApiClients.headers. Other ids return constants,
 * descriptors, new instances or a map of runtime properties, and id 13 throws. Id 28 and every id
 * not listed, including negative ones, return null.
 */
package providers

import Zk.d_2
import Zk.o_2
import Zk.t_2
import Zk.v_2
import Zk.w_2
import androidx.compose.runtime.C_2
import androidx.lifecycle.viewmodel.CreationExtras
import network.ApiClients
import network.AuthApi
import network.AuthInterceptor
import network.ProfileApi
import network.RequestMetadataInterceptor
import network.WidgetApi
import aws.sdk.kotlin.runtime.config.imds.ImdsClient
import aws.smithy.kotlin.runtime.util.PlatformProvider
import cache.ResponseCache
import callbacks.NoopCallback
import callbacks.NoopErrorHandler
import com.datadoghq.flutter.sessionreplay.resource.ResourceRequestBodyFactory
import com.datadoghq.flutter.sessionreplay.resource.ResourceRequestFactory
import com.google.gson.GsonBuilder
import common.ClickListener
import converters.ApiConverters
import di.AppContainer
import network.RequestBuilder
import app.billing.TokenAuthenticator
import app.billing.UsageKind
import app.billing.UsageKindDeserializer
import system.SystemProperties
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Implements the no-argument function type, so an instance can be passed wherever a () -> Any?
 * provider is expected, as the interceptors below receive one.
 */
class ProviderFactory(val id: Int) : () -> Any? {
    override operator fun invoke(): Any? =
        when (id) {
            0 -> ResourceRequestBodyFactory.e()
            1 -> ResourceRequestFactory.b()
            2 -> ResourceRequestFactory.a()
            3 -> {
                // Auth client with neither TokenAuthenticator nor AuthInterceptor. Its interceptor
                // is given a provider (id 9) rather than the header value itself.
                RequestBuilder()
                    .baseUrl(
                        ApiClients.commonApiUrl,
                    ).client(
                        OkHttpClient
                            .Builder()
                            .c(RequestMetadataInterceptor(ProviderFactory(9)))
                            .l(
                                60L,
                                TimeUnit.SECONDS,
                            ).q0(60L, TimeUnit.SECONDS)
                            .g1(
                                60L,
                                TimeUnit.SECONDS,
                            ).h(60L, TimeUnit.SECONDS)
                            .build(),
                    ).addConverterFactory(ApiConverters.defaultFactory())
                    .build()
                    .create(AuthApi::class.java)
            }
            4 -> {
                // Same AuthApi interface as id 3, but TokenAuthenticator is passed to e and
                // headers come from id 10. The four 60-second calls made for id 3 are absent here.
                RequestBuilder()
                    .baseUrl(
                        ApiClients.commonApiUrl,
                    ).client(
                        OkHttpClient
                            .Builder()
                            .e(
                                TokenAuthenticator(
                                    ApiClients.tokenManager,
                                ),
                            ).c(RequestMetadataInterceptor(ProviderFactory(10)))
                            .build(),
                    ).addConverterFactory(ApiConverters.defaultFactory())
                    .build()
                    .create(AuthApi::class.java)
            }
            // Profile client; TokenAuthenticator and AuthInterceptor share the same
            // ApiClients.tokenManager. The metadata interceptor (id 7) is added before
            // AuthInterceptor.
            5 -> {
                RequestBuilder()
                    .baseUrl(
                        ApiClients.commonApiUrl,
                    ).client(
                        OkHttpClient
                            .Builder()
                            .e(
                                TokenAuthenticator(
                                    ApiClients.tokenManager,
                                ),
                            ).c(RequestMetadataInterceptor(ProviderFactory(7)))
                            .c(AuthInterceptor(ApiClients.tokenManager))
                            .l(
                                60L,
                                TimeUnit.SECONDS,
                            ).q0(60L, TimeUnit.SECONDS)
                            .g1(
                                60L,
                                TimeUnit.SECONDS,
                            ).h(60L, TimeUnit.SECONDS)
                            .build(),
                    ).addConverterFactory(ApiConverters.defaultFactory())
                    .build()
                    .create(ProfileApi::class.java)
            }
            6 -> {
                // UsageKindDeserializer is handed to this builder together with UsageKind's class
                // before create() is called. Only id 6 builds its converter from this Gson; ids 3
                // to 5 use ApiConverters.defaultFactory().
                val gsonBuilder = GsonBuilder()
                gsonBuilder.m(
                    UsageKind::class.java,
                    UsageKindDeserializer(),
                )
                // When ApiClients.baseUrls has no "search" entry, the fixed fallback address is
                // used instead.
                RequestBuilder()
                    .baseUrl(
                        ApiClients.baseUrls["search"]
                            ?: "https://search.example",
                    ).client(
                        OkHttpClient
                            .Builder()
                            .e(
                                TokenAuthenticator(
                                    ApiClients.tokenManager,
                                ),
                            ).c(RequestMetadataInterceptor(ProviderFactory(8)))
                            .c(AuthInterceptor(ApiClients.tokenManager))
                            .l(
                                60L,
                                TimeUnit.SECONDS,
                            ).q0(60L, TimeUnit.SECONDS)
                            .g1(
                                60L,
                                TimeUnit.SECONDS,
                            ).h(60L, TimeUnit.SECONDS)
                            .h(45L, TimeUnit.SECONDS)
                            .build(),
                    ).addConverterFactory(
                        ApiConverters.gsonFactory(gsonBuilder.create()),
                    ).build()
                    .create(WidgetApi::class.java)
            }
            // Ids 7 to 10 all yield the same ApiClients.headers. Ids 3 to 6 each pass a different
            // one of them to their interceptor, so all four clients see the same headers.
            7 -> ApiClients.headers
            8 -> ApiClients.headers
            9 -> ApiClients.headers
            10 -> ApiClients.headers
            // Returns a new ResponseCache on every call; a caller that needs one shared cache must
            // keep the returned instance.
            11 -> ResponseCache()
            // Ids 12 and 21 return plain message strings rather than objects.
            12 -> "refreshing IMDS token"
            // Invoking id 13 never returns a value: it always throws ClickListener with this fixed
            // message.
            13 -> throw ClickListener("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory")
            14 -> AppContainer.defaultInstance
            15 ->
                mutableMapOf<String, String?>().apply {
                    put(
                        "javaVersion",
                        SystemProperties.get("java.version"),
                    )
                    put(
                        "jvmName",
                        SystemProperties.get("java.vm.name"),
                    )
                    put(
                        "jvmVersion",
                        SystemProperties.get("java.vm.version"),
                    )
                    // Android entries are read by reflection from android.os.Build$VERSION, so no
                    // compile-time Android dependency is needed. If this check passes on a runtime
                    // lacking that class, Class.forName throws ClassNotFoundException.
                    if (PlatformProvider.b.a().j()) {
                        val versionClass = Class.forName("android.os.Build\$VERSION")
                        val sdkIntField = versionClass.getDeclaredField("SDK_INT")
                        val releaseField = versionClass.getDeclaredField("RELEASE")
                        put(
                            "androidApiVersion",
                            sdkIntField.getInt(null).toString(),
                        )
                        put(
                            "androidRelease",
                            releaseField.get(null) as String,
                        )
                    }
                }
            16 -> w_2.descriptor
            17 -> t_2.descriptor
            18 -> o_2.b
            19 -> v_2.descriptor
            20 -> d_2.descriptor
            21 -> "cancelling in-flight call"
            22 -> C_2.s("Unexpected call to default provider")
            23 -> CreationExtras.Empty.c
            // Ids 24 and 25 each construct a separate ImdsClient on every call; nothing is shared
            // between them or across calls.
            24 -> ImdsClient()
            25 -> ImdsClient()
            // Returns a different random UUID string on each call.
            26 -> UUID.randomUUID().toString()
            // Id 27 returns Unit rather than null, unlike id 28 and the default branch.
            27 -> Unit

            28 -> {
                // NoopCallback is evaluated and its value discarded, so this branch yields null.
                // The else branch below does the same with NoopErrorHandler for every unlisted id.
                NoopCallback
                null
            }

            else -> {
                NoopErrorHandler
                null
            }
        }
}
