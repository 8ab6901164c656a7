/*
 * Decides whether a listener gets an access token or an error, based on how a JWT check judges the
 * stored session at the current trusted time. get records the listener and validates the session.
 * For an expired session it blocks the calling thread while refreshToken runs on the IO
 * dispatcher. refreshToken passes the new tokens to saveProfileUseCase and sends analytics, clears
 * the remember-me setting on success and failure alike, and sorts errors so that revoked or
 * removed accounts are reported as revocations. Collaborators are created lazily from the service
 * locators on first use, so constructing the class does no lookups.
 */
package com.vellelia.truelifelogin.authentication

import android.content.Context

import auth.BooleanSetter as BroadcastAnalyticEventUseCase
import auth.CurrentLocalTimeUseCase
import auth.DependencyContainer
import auth.DispatcherProvider as CoroutineDispatcherProvider
import auth.ErrorReporter as SaveProfileUseCase
import auth.PreferenceFlowSource as RefreshAccessTokenUseCase
import auth.ServiceLocator
import auth.ServiceLocator2
import auth.SessionIdMapper as ValidateJwtUseCase
import auth.TokenRefresher as CheckRefreshTokenErrorUseCase
import auth.TrackingReporter as BroadcastStateRefreshTokenRepository
import auth.UserSessionStore
import auth.VoidAction as DeleteSilentLoginAccountUseCase
import auth.manager.AuthManager
import com.weldalia.authentication.data.broadcast.BroadcastAuthenticatorRepository
import com.weldalia.authentication.data.broadcast.BroadcastAuthenticatorRepositoryImpl
import com.weldalia.authentication.domain.model.AuthTokenModel
import com.weldalia.authentication.domain.model.RefreshTokenError
import com.weldalia.authentication.domain.usecase.ValidateCase

import java.util.concurrent.CancellationException

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single

import timber.log.Timber

/**
 * AuthTokensManager manages the auth tokens.
 *
 * call get method to retrieve auth tokens
 */

@Deprecated(message = "This class is deprecated, Class will be remove in future release")
class AuthTokensManager(private val context: Context) {

    /**
     * Set by get before any refresh starts. refreshToken reads this field rather than a parameter,
     * so calling refreshToken without a prior get reports to whichever listener was stored last,
     * or to none.
     */
    internal var callback: AuthListener? = null

    internal val broadcastAuthenticatorRepository: BroadcastAuthenticatorRepository by lazy {
        BroadcastAuthenticatorRepositoryImpl()
    }

    internal val broadcastStateRefreshTokenRepository: BroadcastStateRefreshTokenRepository by lazy {
        ServiceLocator2.createTrackingReporter()
    }

    internal val broadcastAnalyticEventUseCase: BroadcastAnalyticEventUseCase by lazy {
        ServiceLocator2.createBroadcastAnalyticEventUseCase()
    }

    internal val authPreferenceRepository: UserSessionStore by lazy {
        DependencyContainer.errorParser
    }

    private val currentLocalTimeUseCase: CurrentLocalTimeUseCase by lazy {
        ServiceLocator2.createCurrentLocalTimeUseCase()
    }

    private val refreshAccessTokenUseCase: RefreshAccessTokenUseCase by lazy {
        ServiceLocator2.getRefreshAccessTokenUseCase()
    }

    internal val saveProfileUseCase: SaveProfileUseCase by lazy {
        ServiceLocator2.createSaveProfileUseCase()
    }

    private val validateJwtUseCase: ValidateJwtUseCase by lazy {
        ServiceLocator2.createValidateJwtUseCase()
    }

    private val coroutineDispatcher: CoroutineDispatcherProvider by lazy {
        ServiceLocator.getPreferenceStore()
    }

    private val checkRefreshTokenErrorUseCase: CheckRefreshTokenErrorUseCase by lazy {
        ServiceLocator2.createCheckRefreshTokenErrorUseCase()
    }

    private val deleteSilentLoginAccountUseCase : DeleteSilentLoginAccountUseCase by lazy {
        ServiceLocator2.createVoidAction()
    }

    @Deprecated(
        message = "",
        replaceWith = ReplaceWith(""),
    )
    /**
     * When the token has expired, the caller is blocked for the whole refresh, so in that case
     * this must not run on the main thread.
     */
    @Throws(InterruptedException::class)
    fun get(callback: AuthListener?) {
        if (context == null) {
            Timber.e("(AuthModule) Argument 'context' is null")
            return
        }

        this.callback = callback

        val currentLocalTime = currentLocalTimeUseCase.getTrustedTime()
        val validateJwtResult: ValidateCase = validateJwtUseCase.mapSession(currentLocalTime)
        // Only INVALID sets isRevoke to true here. EXPIRE reports through refreshToken, and any
        // other result fails with isRevoke false.
        when (validateJwtResult) {
            ValidateCase.VALID -> {
                Timber.d("(AuthModule) verifyToken > onSuccess")
                // The token handed over is read from AuthManager's store, not taken from the
                // validation result.
                callback?.onAuthSuccess(AuthManager.getStoredAccessToken())
            }
            ValidateCase.EXPIRE -> {
                /**
                 * refresh token
                 */
                runBlocking {
                    // Failures that escape refreshToken end up here with isRevoke false. Examples
                    // are the IllegalStateException for unclassified refresh errors and the error
                    // single() raises when the refresh flow yields no value.
                    try {
                        withContext(coroutineDispatcher.ioDispatcher) {
                            refreshToken()
                        }
                    } catch (ce: CancellationException) {
                        // cancellation is reported to the listener as a failure
                        callback?.onAuthFailed(ce.message, false)
                    } catch (e: Exception) {
                        callback?.onAuthFailed(e.message, false)
                    }
                }
            }
            ValidateCase.INVALID -> callback?.onAuthFailed(
                validateJwtResult.message,
                true,
            )
            else -> callback?.onAuthFailed(validateJwtResult.message, false)
        }
    }

    internal suspend fun refreshToken() {
        // The flow must yield exactly one value for single() to return. With none, or with more
        // than one, single() throws and get reports the failure, because catch only handles errors
        // from upstream of it.
        refreshAccessTokenUseCase.observeFlag(authPreferenceRepository.getToken() ?: "", true)
            .map { authTokenModel: AuthTokenModel ->
                saveProfileUseCase.reportError(authTokenModel.accessToken, authTokenModel.refreshToken, authTokenModel.expiresIn)
                broadcastAnalyticEventUseCase.setFlag("Refresh_Token", true)
                // Remember-me is cleared on both the success and the failure path.
                authPreferenceRepository.setRememberMe(false)
                // The listener receives the value read back from AuthManager, not
                // authTokenModel.accessToken.
                callback?.onAuthSuccess(AuthManager.getStoredAccessToken())
            }
            .catch { throwable ->
                broadcastAnalyticEventUseCase.setFlag("Refresh_Token", false)
                authPreferenceRepository.setRememberMe(false)
                val error = throwable.message ?: ""
                Timber.e("(AuthModule) refreshToken throwable : $error")
                // Revoked and account-removed emit one value once the listener is told, so
                // single() ends without error and get() does not report the failure again.
                emit(when (checkRefreshTokenErrorUseCase.refreshToken(error)) {
                    is RefreshTokenError.Revoked -> {
                        // Revoked and AccountRemoved send the same "refresh_token_revoke" event.
                        // Only AccountRemoved also invokes deleteSilentLoginAccountUseCase before
                        // telling the listener.
                        broadcastStateRefreshTokenRepository.reportEvent("refresh_token_revoke", null, null)
                        callback?.onAuthFailed(error, true)
                    }
                    is RefreshTokenError.AccountRemoved -> {
                        broadcastStateRefreshTokenRepository.reportEvent("refresh_token_revoke", null, null)
                        deleteSilentLoginAccountUseCase.invoke()
                        callback?.onAuthFailed(error, true)
                    }
                    else -> {
                        broadcastStateRefreshTokenRepository.reportEvent("refresh_token_fail", null, null)
                        // Throwing inside catch makes single() fail, so get reports this error
                        // with isRevoke false after the "refresh_token_fail" event has already
                        // gone out.
                        throw IllegalStateException(error)
                    }
                })
            }
            .single()
    }

    @Deprecated(message = "")
    interface AuthListener {
        @Deprecated(message = "")
        fun onAuthSuccess(accessToken: String?)

        @Deprecated(message = "")
        fun onAuthFailed(errorMessage: String?, isRevoke: Boolean)
    }
}
