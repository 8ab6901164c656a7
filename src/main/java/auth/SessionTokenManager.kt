/*
 * Produces a flow that yields a session string after checking the stored JWT against trusted time.
 * invoke validates under a mutex, then branches on the result: VALID emits the stored locale,
 * INVALID logs out and fails, EXPIRE refreshes and emits the new access token, and anything else
 * fails. Refresh errors are rethrown as REFRESH_TOKEN_REVOKED or REFRESH_TOKEN_FAILED, so every
 * failure reaches the collector as an IllegalStateException.
 */
package auth

import com.weldalia.authentication.domain.model.RefreshTokenError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.weldalia.authentication.domain.usecase.ValidateCase as ValidationResult
import logging.Logger2

internal class SessionTokenManager(
    private val sessionRepository: UserSessionStore,
    private val currentLocalTimeUseCase: CurrentLocalTimeUseCase,
    private val validateJwtUseCase: SessionIdMapper,
    private val refreshAccessTokenUseCase: PreferenceFlowSource,
    private val revokeUserSessionUseCase: LatchUtil,
    private val checkRefreshTokenErrorUseCase: TokenRefresher
) : FlowAction {

    /**
     * Shared by every collection of invoke's flow, so concurrent collectors run validation one at
     * a time.
     */
    private val mutex = Mutex()

    private fun buildRefreshTokenFlow(): Flow<String> {
        // A null stored token still triggers a refresh call rather than skipping it.
        val flow = refreshAccessTokenUseCase.observeFlag(
            sessionRepository.getToken() ?: "", false
        )
        val stringFlow = flow {
            flow.collect { result ->
                val access = result.accessToken ?: throw IllegalStateException(ValidationResult.ACCESS.message.toString())
                emit(access)
            }
        }

        // Any refresh failure is mapped to either a revoked or a generic failure error.
        return stringFlow.catch { throwable ->
            val msg = throwable.message.orEmpty()

            // Classification uses only the throwable's message text, not its type.
            val refreshError = checkRefreshTokenErrorUseCase.refreshToken(msg)

            when (refreshError) {
                is RefreshTokenError.Revoked,
                is RefreshTokenError.AccountRemoved -> {
                    throw IllegalStateException("REFRESH_TOKEN_REVOKED")
                }
                else -> throw IllegalStateException("REFRESH_TOKEN_FAILED")
            }
        }

    }

    override operator fun invoke(): Flow<String> {

        // Token validation is serialized through the mutex.
        val validate = flow {
            // Reading trusted time and mapping the session both happen under the lock, so two
            // collectors cannot interleave them.
            mutex.withLock {
                emit(
                    validateJwtUseCase.mapSession(
                        currentLocalTimeUseCase.getTrustedTime()
                    )
                )
            }
        }

        // The upstream emits exactly once, so only a single branch is ever selected per
        // collection.
        return validate.flatMapLatest { validateCase: ValidationResult ->
                Logger2.debug("(AuthModule) validateCase: $validateCase")
            when (validateCase) {
                ValidationResult.VALID ->
                    flow {
                        emit(
                            sessionRepository.getLocale()?: throw IllegalStateException(ValidationResult.ACCESS.message.toString())
                        )
                    }

                ValidationResult.INVALID -> {
                    flow<String> {
                        // logout(false) completes before the throw, so collectors see the failure
                        // only after logout returns.
                        revokeUserSessionUseCase.logout(false)
                        throw IllegalStateException(validateCase.message.toString())
                    }
                }

                ValidationResult.EXPIRE ->
                    buildRefreshTokenFlow()

                else ->
                    flow<String> {
                        throw IllegalStateException(validateCase.message.toString())

                    }
            }
        }
    }
}
