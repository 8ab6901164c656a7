package com.vellelia.truelifelogin.authentication

import android.content.Context

import com.weldalia.authentication.data.broadcast.BroadcastAuthenticatorRepository
import com.weldalia.authentication.data.broadcast.BroadcastStateRefreshTokenRepository
import com.weldalia.authentication.data.repository.AuthPreferenceRepository
import com.weldalia.authentication.di.BroadcastModule
import com.weldalia.authentication.di.RepositoryModule
import com.weldalia.authentication.di.UseCaseModule
import com.weldalia.authentication.domain.model.AuthTokenModel
import com.weldalia.authentication.domain.model.RefreshTokenError
import com.weldalia.authentication.domain.usecase.BroadcastAnalyticEventUseCase
import com.weldalia.authentication.domain.usecase.CheckRefreshTokenErrorUseCase
import com.weldalia.authentication.domain.usecase.CurrentLocalTimeUseCase
import com.weldalia.authentication.domain.usecase.DeleteSilentLoginAccountUseCase
import com.weldalia.authentication.domain.usecase.RefreshAccessTokenUseCase
import com.weldalia.authentication.domain.usecase.SaveProfileUseCase
import com.weldalia.authentication.domain.usecase.ValidateCase
import com.weldalia.authentication.domain.usecase.ValidateJwtUseCase
import com.weldalia.authentication.internal.core.coroutines.CoroutineDispatcherProvider
import com.weldalia.authentication.internal.core.di.CommonCoreModule
import com.weldalia.authentication.presentation.AuthManager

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

    internal var callback: AuthListener? = null

    internal val broadcastAuthenticatorRepository: BroadcastAuthenticatorRepository by lazy {
        BroadcastModule.getBroadcastAuthenticatorRepository()
    }

    internal val broadcastStateRefreshTokenRepository: BroadcastStateRefreshTokenRepository by lazy {
        BroadcastModule.getBroadcastStateRefreshTokenRepository()
    }

    internal val broadcastAnalyticEventUseCase: BroadcastAnalyticEventUseCase by lazy {
        BroadcastModule.getBroadcastAnalyticEventUseCase()
    }

    internal val authPreferenceRepository: AuthPreferenceRepository by lazy {
        RepositoryModule.getAuthPreferenceRepository()
    }

    private val currentLocalTimeUseCase: CurrentLocalTimeUseCase by lazy {
        UseCaseModule.getCurrentLocalTimeUseCase()
    }

    private val refreshAccessTokenUseCase: RefreshAccessTokenUseCase by lazy {
        UseCaseModule.getRefreshAccessTokenUseCase()
    }

    internal val saveProfileUseCase: SaveProfileUseCase by lazy {
        UseCaseModule.getSaveProfileUseCase()
    }

    private val validateJwtUseCase: ValidateJwtUseCase by lazy {
        UseCaseModule.getValidateJwtUseCase()
    }

    private val coroutineDispatcher: CoroutineDispatcherProvider by lazy {
        CommonCoreModule.getCoroutineDispatcherProvider()
    }

    private val checkRefreshTokenErrorUseCase: CheckRefreshTokenErrorUseCase by lazy {
        UseCaseModule.getCheckRefreshTokenErrorUseCase()
    }

    private val deleteSilentLoginAccountUseCase : DeleteSilentLoginAccountUseCase by lazy {
        UseCaseModule.getDeleteSilentLoginAccountUseCase()
    }

    @Deprecated(
        message = "",
        replaceWith = ReplaceWith(""),
    )
    @Throws(InterruptedException::class)
    fun get(callback: AuthListener?) {
        if (context == null) {
            Timber.e("(AuthModule) Argument 'context' is null")
            return
        }

        this.callback = callback

        val currentLocalTime = currentLocalTimeUseCase.execute()
        val validateJwtResult: ValidateCase = validateJwtUseCase.execute(currentLocalTime)
        when (validateJwtResult) {
            ValidateCase.VALID -> {
                Timber.d("(AuthModule) verifyToken > onSuccess")
                callback?.onAuthSuccess(AuthManager.accessToken)
            }
            ValidateCase.EXPIRE -> {
                /**
                 * refresh token
                 */
                runBlocking {
                    // get() blocks the calling thread until the refresh finishes. The listener is
                    // called on the io dispatcher thread, not on the caller's thread.
                    try {
                        withContext(coroutineDispatcher.io()) {
                            refreshToken()
                        }
                    } catch (ce: CancellationException) {
                        // cancellation is reported to the listener as a failure
                        callback?.onAuthFailed(ce.message, false)
                    } catch (e: Exception) {
                        // Any error that refreshToken() throws ends here and is reported with
                        // isRevoke = false. e.message can be null.
                        callback?.onAuthFailed(e.message, false)
                    }
                }
            }
            // Only INVALID is reported as a revoke. Every other state that is not VALID is
            // reported as a plain failure.
            ValidateCase.INVALID -> callback?.onAuthFailed(
                validateJwtResult.message,
                true,
            )
            else -> callback?.onAuthFailed(validateJwtResult.message, false)
        }
    }

    /**
     * Calling get() again replaces the listener, so each call reports to the listener passed most
     * recently.
     */
    internal suspend fun refreshToken() {
        // single() collects the flow, so an exception rethrown inside catch propagates out of this
        // suspend call to the handlers in get().
        refreshAccessTokenUseCase.execute(refreshToken = authPreferenceRepository.refreshToken ?: "")
            .map { authTokenModel: AuthTokenModel ->
                saveProfileUseCase.execute(authTokenModel)
                broadcastAnalyticEventUseCase.execute("Refresh_Token", true)
                // The validate-process flag is cleared on both the success path and the failure
                // path, before the listener is told.
                authPreferenceRepository.setValidateProcess(false)
                callback?.onAuthSuccess(AuthManager.accessToken)
            }
            .catch { throwable ->
                broadcastAnalyticEventUseCase.execute("Refresh_Token", false)
                authPreferenceRepository.setValidateProcess(false)
                // A throwable with no message is classified and reported as an empty string.
                val error = throwable.message ?: ""
                Timber.e("(AuthModule) refreshToken throwable : $error")
                when (checkRefreshTokenErrorUseCase(error)) {
                    RefreshTokenError.REVOKED -> {
                        broadcastStateRefreshTokenRepository.setEvent("refresh_token_revoke")
                        callback?.onAuthFailed(error, true)
                    }
                    // This broadcasts the same revoke event as REVOKED, then deletes the
                    // silent-login account before notifying the listener.
                    RefreshTokenError.ACCOUNT_REMOVED -> {
                        broadcastStateRefreshTokenRepository.setEvent("refresh_token_revoke")
                        deleteSilentLoginAccountUseCase()
                        callback?.onAuthFailed(error, true)
                    }
                    else -> {
                        // Only errors that are neither revoked nor account-removed are rethrown.
                        // get() turns them into onAuthFailed with isRevoke = false.
                        broadcastStateRefreshTokenRepository.setEvent("refresh_token_fail")
                        throw IllegalStateException(error)
                    }
                }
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
