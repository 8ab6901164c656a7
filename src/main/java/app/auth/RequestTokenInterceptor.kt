/*
 * Adds a bearer Authorization header to outgoing OkHttp requests when a Boolean check passes, and
 * otherwise sends the request on unchanged. intercept blocks the calling thread twice. First it
 * reads one value from AuthModule.createLocalSource().observeConnectivity(). Then it runs the
 * tokenRepository flow, whose emission drives addBearerToken down the chain. Failures other than
 * IOException are reported and become a locally built error Response, whose status depends on the
 * configured whitelistUrl entries.
 */
package app.auth

import status.ItemBuilder
import auth.AuthModule
import auth.ConfigProvider
import auth.DependencyContainer
import auth.ErrorReporter2
import auth.FlowAction
import auth.ServiceLocator2
import auth.UserSessionStore
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Protocol
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * A Interceptor to add token to the request header
 *
 * The request only gets the token when a token is available. If collecting the token fails,
 * an error response is returned instead of proceeding with the request; an IOException (a failed
 * network call) is rethrown to the caller instead.
 */
class RequestTokenInterceptor : Interceptor {

    /**
     * Each dependency is resolved on first access rather than at construction, and the getters
     * below read through these.
     */
    private val configLazy: Lazy<UserSessionStore> = lazy { DependencyContainer.errorParser }
    private val tokenRepositoryLazy: Lazy<FlowAction> = lazy { ServiceLocator2.tokenRefresher() }
    private val authConfigLazy: Lazy<ConfigProvider> = lazy { DependencyContainer.configsRepository }
    /**
     * Reports a coroutine failure with a key/value attribute map that names this handler.
     */
    private val exceptionHandler = CoroutineExceptionHandler { context, t ->
        ErrorReporter2.reportWithAttributes(
                exceptionToHandle = Exception(t),
                exceptionAttributes = mapOf(
                        "Key" to "RequestTokenInterceptor.handler()",
                        "Value" to "Problem with Coroutine caused by $t in context $context"))
    }

    private val authConfig: ConfigProvider get() = authConfigLazy.value
    private val tokenRepository: FlowAction get() = tokenRepositoryLazy.value
    private val configStore: UserSessionStore get() = configLazy.value
    val accessToken: String? get() = configStore.getLocale()

    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking lets the synchronous interceptor wait for the flow, and first() takes only
        // the first emitted value.
        val isTokenAvailable = runBlocking {
            withContext(Dispatchers.IO + exceptionHandler) {
                AuthModule
                        .createLocalSource()
                        .observeConnectivity()
                        .first()
            }
        }

        // When the check is false, the original request proceeds with no Authorization header.
        if (!isTokenAvailable) {
            return chain.proceed(chain.request())
        }

        return runBlocking {
            try {
                withContext(Dispatchers.IO + exceptionHandler) {
                    // map calls addBearerToken for the emitted value, so the real network call
                    // happens inside this flow on the IO dispatcher. single() throws if the flow
                    // emits nothing or emits more than once, and the generic catch below turns
                    // that into an error response.
                    tokenRepository()
                            .map { addBearerToken(chain) }
                            .single()
                }
            } catch (e: IOException) {
                // Rethrown so the caller sees a network failure rather than a synthesized
                // response.
                throw e
            } catch (e: Exception) {
                ErrorReporter2.report(e, "RequestTokenInterceptor.intercept()", "Problem with Coroutine caused by $e")
                // A null message becomes "", giving "self_verify_error": "".
                chain.buildErrorResponse(selfVerifyError = e.message ?: "")
            }
        }
    }

    /**
     * Rebuilds the request with the same method and body, replacing any existing Authorization
     * header with the current accessToken.
     */
    fun addBearerToken(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().newBuilder()
                .header("Authorization", "Bearer $accessToken")
                .method(chain.request().method, chain.request().body)
                .build())
    }

    private fun Interceptor.Chain.buildErrorResponse(selfVerifyError: String): Response {
        // Escape the message so it cannot break the JSON body
        val escapedError = selfVerifyError.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n")

        // This is a substring test, so a host such as "api.iam.example.org" also gets the
        // structured body with code and localized messages.
        val errorStringResponse = if (request().url.host.contains("iam.example")) {
            """{
                "error": {
                    "code": "1400142",
                    "messages": {
                        "th": "Missing Authorization header parameter.",
                        "en": "Missing Authorization header parameter."
                    },
                    "message": "Missing Authorization header parameter."
                },
                "self_verify_error": "$escapedError"
            }
            """.trimIndent()
        } else {
            """{
                "error": "Authorization field missing",
                "self_verify_error": "$escapedError"
            }
            """.trimIndent()
        }

        // Whitelisted URLs get BAD_REQUEST and all others get UNAUTHORIZED.
        val errorCode =
                if (request().url.toString().isWhitelisted()) {
                    ItemBuilder.BAD_REQUEST
                } else {
                    ItemBuilder.UNAUTHORIZED
                }

        // If the request has no Content-Type, or it does not parse, the error body has no media
        // type.
        val contentMediaType = request().headers["Content-Type"]

        return Response.Builder().code(errorCode.code)
                .body(errorStringResponse.toResponseBody(contentMediaType?.toMediaTypeOrNull()))
                .protocol(Protocol.HTTP_2)
                .message(errorCode.message)
                .request(request())
                .build()
    }

    private fun String.isWhitelisted(): Boolean {
        return authConfig.getConfig().whitelistUrl.any { endPoint ->
            contains(endPoint)
        }
    }
}
