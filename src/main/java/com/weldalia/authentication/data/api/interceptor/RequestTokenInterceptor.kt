/*
 * Attaches a stored access token to outgoing OkHttp requests while the device is online,
 * refreshing the token first when it has expired and returning a synthetic 401 when it is invalid.
 * intercept checks the token against the current local time and picks one of three paths. For
 * EXPIRE, it blocks the calling thread in runBlocking and runs refreshToken on the IO dispatcher.
 * refreshToken saves the refreshed token data, then proceeds through getSuccessResponse, which
 * reads the access token back from the preference repository. Refresh failures are sorted into
 * revoke paths, which clear the session and return 401, or into rethrows.
 */
package com.weldalia.authentication.data.api.interceptor

import com.weldalia.authentication.di.BroadcastModule
import com.weldalia.authentication.di.RepositoryModule
import com.weldalia.authentication.di.UseCaseModule
import com.weldalia.authentication.di.UtilsModule
import com.weldalia.authentication.domain.model.RefreshTokenError
import com.weldalia.authentication.domain.usecase.ValidateCase
import com.weldalia.authentication.internal.core.utils.networkconnection.ConnectivityStateHolder
import com.weldalia.authentication.logging.AuthLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber

internal open class RequestTokenInterceptor : Interceptor {

    /**
     * Collaborators are resolved lazily from the DI module objects, so nothing is looked up until
     * a request first needs it.
     */
    private val currentLocalTimeUseCase by lazy { UseCaseModule.currentLocalTimeUseCase }
    private val refreshAccessTokenUseCase by lazy { UseCaseModule.refreshAccessTokenUseCase }
    internal val saveProfileUseCase by lazy { UseCaseModule.saveProfileUseCase }
    private val validateJwtUseCase by lazy { UseCaseModule.validateJwtUseCase }
    internal val authPreferenceRepository by lazy { RepositoryModule.authPreferenceRepository }
    internal val broadcastAuthenticatorRepository by lazy { BroadcastModule.getBroadcastAuthenticatorRepository() }
    internal val broadcastStateRefreshTokenRepository by lazy { BroadcastModule.getBroadcastStateRefreshTokenRepository() }

    // Broadcast
    internal val broadcastAnalyticEventUseCase by lazy { BroadcastModule.getBroadcastAnalyticEventUseCase() }

    // Utils
    private val fileExternal by lazy { UtilsModule.fileExternal }
    private val checkRefreshTokenErrorUseCase by lazy { UseCaseModule.checkRefreshTokenErrorUseCase }
    private val deleteSilentLoginAccountUseCase by lazy { UseCaseModule.deleteSilentLoginAccountUseCase }

    /**
     * Records any uncaught coroutine failure through AuthLog, wrapped in a new Exception, with a
     * key/value map naming the source and the coroutine context.
     */
    private val handler = CoroutineExceptionHandler { context, exception ->
        val throwable: Throwable = exception
        val parameter = mapOf(
                "Key" to "RequestTokenInterceptor.handler()",
                "Value" to "Problem with Coroutine caused by $exception in context $context"
        )
        AuthLog.recordHandledException(Exception(throwable), parameter)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // When offline, the request goes out unchanged with no Authorization header, so validation
        // and refresh never run.
        if (ConnectivityStateHolder.isConnected()) {
            val currentTime = currentLocalTimeUseCase.execute()
            val validateCase = validateJwtUseCase.execute(currentTime)
            Timber.w("(AuthModule) validateCase : ${validateCase.message}")
            when (validateCase) {
                ValidateCase.VALID -> {
                    // valid -------------------------------
                    return getSuccessResponse(chain)
                }
                ValidateCase.EXPIRE -> {
                    //expired
                    return runBlocking {
                        try {
                            // withContext rethrows whatever refreshToken throws into this try.
                            // That includes the IllegalStateException from unclassified refresh
                            // errors and the exception single() throws when the flow does not emit
                            // exactly one value.
                            withContext(Dispatchers.IO + handler) {
                                // The attempt event is set before the refresh starts, so listeners
                                // see it ahead of any success, revoke or fail event.
                                broadcastStateRefreshTokenRepository.setEvent("refresh_token_attempt")
                                refreshToken(chain)
                            }
                        } catch (c: CancellationException) {
                            val parameter = mapOf(
                                    "Key" to "RequestTokenInterceptor.refreshToken()",
                                    "Value" to "Problem with Coroutine caused by $c "
                            )
                            AuthLog.recordHandledException(Exception(c), parameter)
                            chain.proceed(chain.request())
                        } catch (e: Exception) {
                            val parameter = mapOf(
                                    "Key" to "RequestTokenInterceptor.refreshToken()",
                                    "Value" to "Problem with Coroutine caused by $e "
                            )
                            AuthLog.recordHandledException(Exception(e), parameter)
                            chain.proceed(chain.request())
                        }
                    }
                }
                // An invalid token clears the session and returns a local 401 without contacting
                // the server.
                ValidateCase.INVALID -> {
                    //invalid
                    return getRevokeInvalidTokenResponse(chain, validateCase.message)
                }
                else -> {

                    // not valid -------------------------------
                    return chain.proceed(chain.request())
                }
            }
        } else {
            return chain.proceed(chain.request())
        }
    }

    /**
     * header() replaces any existing Authorization value. Method and body are copied from the
     * original request, so only the header changes.
     */
    open fun getSuccessResponse(chain: Interceptor.Chain): Response =
            chain.proceed(
                    chain.request().newBuilder()
                            .header("Authorization", findBearer(chain.request().url.host, getAccessToken()))
                            .method(chain.request().method, chain.request().body)
                            .build()
            )

    /**
     * Builds a response that never touches the network: code 401, protocol HTTP_2, and the given
     * message used as both status message and body, with no media type.
     */
    private fun getErrorResponse(chain: Interceptor.Chain, message: String): Response =
            Response.Builder()
                    .code(401)
                    .body(message.toResponseBody(null))
                    .protocol(Protocol.HTTP_2)
                    .message(message)
                    .request(chain.request())
                    .build()

    private fun getRevokeInvalidTokenResponse(chain: Interceptor.Chain, message: String): Response {
        // The cleanup steps are passed as a callback to removeSession; the 401 below is built once
        // removeSession returns.
        authPreferenceRepository.removeSession {
            fileExternal.deleteFileToken()
            broadcastAuthenticatorRepository.setActionRevoke()
            broadcastAnalyticEventUseCase.execute(
                    "Logout",
                    true
            )
        }
        return getErrorResponse(chain, message)
    }

    suspend fun refreshToken(chain: Interceptor.Chain): Response {
        // A missing refresh token becomes an empty string, so the refresh use case is still
        // called.
        val refreshToken = authPreferenceRepository.getRefreshToken() ?: ""
        Timber.w("(AuthModule) refreshToken thread : ${Thread.currentThread().name}")

        // single() needs exactly one emission, whether a mapped success or an emitted revoke
        // response. It throws if the flow completes empty or emits more than once.
        return refreshAccessTokenUseCase.execute(refreshToken)
                .map {
                    saveProfileUseCase.execute(
                            accessToken = it.accessToken,
                            refreshToken = it.refreshToken,
                            expiresIn = it.expiresIn
                    )
                    broadcastAuthenticatorRepository.setActionSuccess()
                    broadcastAnalyticEventUseCase.execute("Refresh_Token", true)
                    broadcastStateRefreshTokenRepository.setEvent("refresh_token_success")
                    // The validate-process flag is cleared on both the success path and the
                    // failure path.
                    authPreferenceRepository.setValidateProcess(false)
                    getSuccessResponse(chain)
                }.catch {
                    broadcastAnalyticEventUseCase.execute("Refresh_Token", false)
                    authPreferenceRepository.setValidateProcess(false)
                    val message = it.message ?: ""
                    Timber.e("(AuthModule) refreshToken throwable : $message")
                    // The failure is classified from its message text alone. ACCOUNT_REMOVED also
                    // deletes the silent-login account before revoking, REVOKED only revokes, and
                    // both emit the local 401.
                    emit(when (checkRefreshTokenErrorUseCase.invoke(message)) {
                        RefreshTokenError.ACCOUNT_REMOVED -> {
                            deleteSilentLoginAccountUseCase.invoke()
                            broadcastStateRefreshTokenRepository.setEvent("refresh_token_revoke")
                            getRevokeInvalidTokenResponse(chain, message)
                        }
                        RefreshTokenError.REVOKED -> {
                            broadcastStateRefreshTokenRepository.setEvent("refresh_token_revoke")
                            getRevokeInvalidTokenResponse(chain, message)
                        }
                        else -> {
                            broadcastStateRefreshTokenRepository.setEvent("refresh_token_fail")
                            // Unclassified errors throw out of catch and single(), ending in
                            // intercept's fallback that sends the original request.
                            throw IllegalStateException(it.toString())
                        }
                    })
                }.single()
    }


    /**
     * A host containing "sdk-auth" or "sdk-data" gets the raw token, for example "abc", while
     * other hosts get "Bearer abc". A null token is rendered by the string template as "null" or
     * "Bearer null".
     */
    private fun findBearer(hostUrl: String, token: String?): String {
        return if (hostUrl.contains("sdk-auth") || hostUrl.contains("sdk-data")) {
            "$token"
        } else {
            "Bearer $token"
        }
    }

    /**
     * Protected so subclasses can read the current access token; it may be null when none is
     * stored.
     */
    protected fun getAccessToken(): String? {
        return authPreferenceRepository.getAccessToken()
    }
}
