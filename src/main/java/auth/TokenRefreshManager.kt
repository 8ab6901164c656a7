/*
 * Supplies an auth token model for a refresh token. After checking that the token is non-empty, it
 * emits the stored tokens when local credentials are allowed and the JWT check reports VALID.
 * Otherwise it exchanges the refresh token through the repository. A successful exchange saves the
 * new tokens, broadcasts analytics and success events, and calls setRememberMe(false) to undo the
 * setRememberMe(true) made at the start. A failed exchange is classified and may log the user out.
 * Either way a failure ends the flow with IllegalStateException.
 */
package auth

import com.weldalia.authentication.domain.model.AuthTokenModel
import com.weldalia.authentication.domain.model.RefreshTokenError
import com.weldalia.authentication.domain.usecase.ValidateCase as ValidationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TokenRefreshManager(
    private val exchangeTokenRepository: TokenRepository,
    private val sessionRepository: UserSessionStore,
    private val currentLocalTimeUseCase: CurrentLocalTimeUseCase,
    private val validateJwtUseCase: SessionIdMapper,
    private val checkRefreshTokenErrorUseCase: TokenRefresher,
    private val broadcastAnalyticEventUseCase: BooleanSetter,
    private val broadcastRefreshTokenEventUseCase: TrackingReporter,
    private val saveProfileUseCase: ErrorReporter,
    private val revokeUserSessionUseCase: LatchUtil
) : PreferenceFlowSource {

    /**
     * One mutex is shared by every observeFlag call on this instance. It serialises only the
     * check-and-emit block, which runs again on each collection.
     */
    private val mutex = Mutex()

    override fun observeFlag(refreshToken: String, ignoreLocalCredentials: Boolean): Flow<AuthTokenModel> =
        flow {
            mutex.withLock {
                // The flow is cold, so an empty token fails when the flow is collected, not when
                // observeFlag is called.
                if (refreshToken.isEmpty()) throw IllegalStateException("(4053) Missing refresh_token parameter.")
                emit(refreshToken)
            }
        }.flatMapLatest { _ ->
            // Stored tokens are reused while still valid, unless a refresh is forced
            if (!ignoreLocalCredentials &&
                validateJwtUseCase.mapSession(currentLocalTimeUseCase.getTrustedTime()) == ValidationResult.VALID
            ) {
                // Reads three session store getters once, when this branch is chosen, and emits
                // one model with no network call or events.
                getAuthTokenFlow()
            } else {
                exchangeAndRefresh(refreshToken)
            }
        }

    private fun getAuthTokenFlow() =
        flowOf(
            AuthTokenModel(
                accessToken = sessionRepository.getLocale(),
                refreshToken = sessionRepository.getToken(),
                expiresIn = sessionRepository.getLoginAttempts()
            )
        )

    private fun exchangeAndRefresh(refreshToken: String) =
        exchangeTokenRepository.refreshToken(refreshToken)
            .onStart {
                // onStart runs before the repository flow is collected, so the attempt event and
                // setRememberMe(true) always come before the request.
                broadcastRefreshTokenEventUseCase.reportEvent(EVENT_REFRESH_TOKEN_ATTEMPT, null, null)
                sessionRepository.setRememberMe(true)
            }
            .map { response ->
                AuthTokenModel(
                    accessToken = response.accessToken,
                    refreshToken = response.refreshToken,
                    expiresIn = response.expiresIn ?: 0
                )
            }
            .onEach {
                // A null expiresIn from the response has already been turned into 0 here.
                saveProfileUseCase.reportError(it.accessToken, it.refreshToken, it.expiresIn)
                broadcastAnalyticEventUseCase.setFlag(EVENT_REFRESH_TOKEN, true)
                broadcastRefreshTokenEventUseCase.reportEvent(EVENT_REFRESH_TOKEN_SUCCESS, null, null)
                sessionRepository.setRememberMe(false)
            }
            .catch { cause ->
                broadcastAnalyticEventUseCase.setFlag(EVENT_REFRESH_TOKEN, false)
                // catch also receives exceptions thrown in onStart, map and onEach above it. The
                // analytics flag is set to false before the error is classified.
                handleRefreshError(cause)
            }

    /**
     * Every branch falls through to the throw, so this never returns normally.
     */
    private fun handleRefreshError(cause: Throwable): Nothing {
        val errorMessage = cause.message ?: "refresh token unexpected error"
        // The error is classified from the message text alone. AccountRemoved calls logout(true)
        // and Revoked calls logout(false). Both report the revoke event, and any other result
        // reports the fail event.
        when (val refreshError = checkRefreshTokenErrorUseCase.refreshToken(errorMessage)) {
            is RefreshTokenError.AccountRemoved -> {
                revokeUserSessionUseCase.logout(true)
                broadcastRefreshTokenEventUseCase.reportEvent(
                    EVENT_REFRESH_TOKEN_REVOKE,
                    refreshError.errorCode,
                    refreshError.errorMessage
                )
                sessionRepository.setRememberMe(false)
            }
            is RefreshTokenError.Revoked -> {
                revokeUserSessionUseCase.logout(false)
                broadcastRefreshTokenEventUseCase.reportEvent(
                    EVENT_REFRESH_TOKEN_REVOKE,
                    refreshError.errorCode,
                    refreshError.errorMessage
                )
                sessionRepository.setRememberMe(false)
            }
            else -> {
                broadcastRefreshTokenEventUseCase.reportEvent(
                    EVENT_REFRESH_TOKEN_FAIL,
                    refreshError.errorCode,
                    refreshError.errorMessage
                )
                sessionRepository.setRememberMe(false)
            }
        }
        // The exception carries the original message, or the fallback text when cause.message is
        // null.
        throw IllegalStateException(errorMessage)
    }

    /**
     * EVENT_REFRESH_TOKEN is passed to setFlag, and the other names are passed to reportEvent.
     */
    private companion object {
        const val EVENT_REFRESH_TOKEN = "Refresh_Token"
        const val EVENT_REFRESH_TOKEN_ATTEMPT = "refresh_token_attempt"
        const val EVENT_REFRESH_TOKEN_SUCCESS = "refresh_token_success"
        const val EVENT_REFRESH_TOKEN_FAIL = "refresh_token_fail"
        const val EVENT_REFRESH_TOKEN_REVOKE = "refresh_token_revoke"
    }
}
