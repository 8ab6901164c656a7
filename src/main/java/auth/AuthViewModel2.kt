/*
 * Exposes authentication operations to a UI layer: session values are read straight from the
 * session store on each access, while logout, profile fetches, QR login, self-verification and
 * token refresh each run as a flow. Each flow is shifted to the IO dispatcher and collected in the
 * view model's own scope through launchIn(this). Most results go back through listeners passed
 * with each call. refreshSession instead posts to the ErrorCollector fields that observers watch.
 * Local logout state is cleared only after the logout flow finishes, and reading cachedProfile can
 * trigger a payload reset as a side effect.
 */
package auth

import auth.manager.AuthTask
import com.weldalia.authentication.presentation.ProfileJsonListener as ProfileResultListener
import com.weldalia.authentication.presentation.ProfileListener as ProfileDetailListener
import com.weldalia.authentication.presentation.QrCodeLoginListener as QrLoginListener
import com.weldalia.authentication.presentation.AccessTokenListener as VerifySelfListener
import com.weldalia.authentication.domain.model.ProfileModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import logging.Logger2

/**
 * ViewModel for the auth module: session state, profile, logout, QR login and token refresh.
 */
class AuthViewModel2(
    private val broadcastAnalyticEventUseCase: BooleanSetter,
    private val extractPayloadUseCase: ResetAction,
    private val getProfileUseCase: ConnectivityFlowSource,
    private val getProfileJsonUseCase: FlowSourceI,
    private val logoutUseCase: ReadFlowSource,
    private val refreshAccessTokenUseCase: PreferenceFlowSource,
    private val qrLoginUseCase: LocaleFlowSource,
    private val sessionRepository: UserSessionStore,
    private val selfVerifyUseCase: FlowAction,
    private val coroutineDispatcher: DispatcherProvider,
) : ScopedViewModel() {

    /**
     * Only refreshSession posts to these three collectors: refreshSuccess on success,
     * alreadyLoggedIn when the error message is "already", and errorMessage for any other message.
     */
    val refreshSuccess = ErrorCollector()
    private val alreadyLoggedIn = ErrorCollector()
    val errorMessage = ErrorCollector()

    /**
     * Returns the same private collector instance, so refreshSession's posts through this getter
     * reach its observers.
     */
    val alreadyLoggedInEvent: ErrorCollector
        get() = alreadyLoggedIn

    /**
     * Replay is zero, so a subscriber that starts collecting late receives none of the earlier
     * emissions.
     */
    private val _events = MutableSharedFlow<Unit>(0)
    val events: SharedFlow<Unit> = _events

    private val _secondaryEvents = MutableSharedFlow<Unit>(0)
    val secondaryEvents: SharedFlow<Unit> = _secondaryEvents

    /**
     * Each of these getters reads the store again on every access; nothing is cached in the view
     * model.
     */
    val accessToken: String?
        get() = sessionRepository.locale

    val refreshToken: String?
        get() = sessionRepository.token

    val sessionState: Int
        get() = sessionRepository.loginAttempts

    // If still logged in but the stored profile has no subject, the payload is extracted again
    val cachedProfile: ProfileModel?
        get() {
            // The subject is checked before the reset. The return value then reads the store again
            // rather than reusing this earlier lookup.
            val sub = sessionRepository.profile?.payload?.sub
            if (isLoggedIn() && sub == null) {
                extractPayloadUseCase.reset()
            }
            return sessionRepository.profile
        }

    /**
     * A null token and an empty token both count as logged out.
     */
    fun isLoggedIn(): Boolean = !accessToken.isNullOrEmpty()

    fun logout2() {
        // The Logout analytics flag is set inside the lambda handed to the store, not directly in
        // this method.
        sessionRepository.setOnUpdate {
            broadcastAnalyticEventUseCase.setFlag("Logout", true)
        }
    }

    fun verifySelf(listener: VerifySelfListener) {
        // catch sits after onEach, so an exception thrown by listener.onSuccess is also routed to
        // listener.onError, with a null message becoming an empty string.
        selfVerifyUseCase.invoke()
            .flowOn(coroutineDispatcher.ioDispatcher)
            .onEach { listener.onSuccess(it) }
            .catch { e -> listener.onError(e.message.orEmpty()) }
            .launchIn(this)
    }

    // ----------------------
    // Auth
    // ----------------------
    fun logoutWithCallback(callback: AuthTask?) {
        Logger2.debug("(AuthModule) logout()")


        // A failure is only logged here; no error is passed back to the caller.
        logoutUseCase.getFlow()
            .flowOn(coroutineDispatcher.ioDispatcher)
            .onEach {
                Logger2.info("(AuthModule) (logout) success")
            }
            .catch { throwable ->
                Logger2.info("(AuthModule) (logout) throwable : ${throwable.message}")
            }
            .onCompletion {
                Logger2.info("(AuthModule) (logout) success")
                // onCompletion runs both on normal completion and after catch has handled an
                // error. Local logout and the callback therefore happen whatever the server
                // outcome was.
                logout2()
                callback?.run()
            }
            .launchIn(this)
    }

    fun getProfileJson(listener: ProfileResultListener) {
        Logger2.debug("(AuthModule) getProfile()")

        // A non-String emission makes the cast inside onEach throw. catch then records the flag as
        // false and reports the failure through onError.
        getProfileJsonUseCase.getFlow()
            .flowOn(coroutineDispatcher.ioDispatcher)
            .onEach {
                broadcastAnalyticEventUseCase.setFlag("Get_Profile_More", true)
                listener.onSuccess(it as String)
            }
            .catch { throwable ->
                broadcastAnalyticEventUseCase.setFlag("Get_Profile_More", false)
                listener.onError(throwable.message.orEmpty())
            }
            .launchIn(this)
    }

    fun getProfile2(listener: ProfileDetailListener) {
        Logger2.debug("(AuthModule) getProfile()")
            // The same as getProfileJson, except that each emission is cast to ProfileModel.
            getProfileUseCase.getFlow()
                .flowOn(coroutineDispatcher.ioDispatcher)
                .onEach {
                    broadcastAnalyticEventUseCase.setFlag("Get_Profile_More", true)
                    listener.onSuccess(it as ProfileModel)
                }
                .catch { throwable ->
                    broadcastAnalyticEventUseCase.setFlag("Get_Profile_More", false)
                    listener.onError(throwable.message.orEmpty())
                }
                .launchIn(this)
    }

    // ----------------------
    // QR Login
    // ----------------------
    fun loginWithQr(jsonData: String, listener: QrLoginListener?) {
        // Any failure is reported through onError with an empty message, so the listener cannot
        // tell one error from another.
        qrLoginUseCase.observeLocale(jsonData)
            .flowOn(coroutineDispatcher.ioDispatcher)
            .onEach {
                Logger2.error("(AuthModule) sending api success : $it")
                listener?.onSuccess()
            }
            .catch {
                Logger2.error("(AuthModule) sending error")
                listener?.onError("")
            }
            .launchIn(this)
    }

    // ----------------------
    // Token Refresher
    // ----------------------

    // Refresh without updating UI
    /**
     * Refresh the access token
     * @param onSuccess Callback function to be executed on successful refresh
     * @param onError Callback function to be executed on error
     * @param doFetch Flag passed on to the refresh use case
     */
    fun refreshAccessToken(
        onSuccess: () -> Unit,
        onError: (String?) -> Unit,
        doFetch: Boolean = false
    ) {
        // A missing refresh token is passed as an empty string instead of skipping the call.
        refreshAccessTokenUseCase.observeFlag(refreshToken ?: "", doFetch)
            .flowOn(coroutineDispatcher.ioDispatcher)
            .onEach { onSuccess() }
            .catch { e -> onError(e.message) }
            .launchIn(this)
    }

    // Refresh & update UI
    fun refreshSession() {
        // For example, a failure whose message is "already" posts to alreadyLoggedInEvent. A
        // message such as "timeout", or a null message, is posted to errorMessage as it stands.
        refreshAccessToken(
            onSuccess = { refreshSuccess.post(Unit) },
            onError = {
                when (it) {
                    "already" -> alreadyLoggedInEvent.post(Unit)
                    else -> errorMessage.post(it)
                }
            }
        )
    }

}
