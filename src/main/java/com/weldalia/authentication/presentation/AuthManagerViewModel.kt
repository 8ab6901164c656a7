/*
 * Gives the host app one entry point for authentication: settings and tokens are read and written
 * through AuthPreferenceRepository, and token refresh, single sign-on, profile, QR login and
 * logout run as use-case flows. Most flows are collected in this view model's own scope with
 * launchSafeIn. Results go out through the SingleLiveEvent fields or through listeners and
 * callbacks the caller passes in. Token state lives only in the repository: refreshToken,
 * bindingDorbeTor and singleSignOn write new tokens through saveProfileUseCase, and
 * getValidAccessToken reads them back after validation or refresh. removeSession is the shared
 * teardown for logout, an invalid token and a revoked single sign-on.
 */
package com.weldalia.authentication.presentation

import com.weldalia.authentication.common.AuthEnvironment
import com.weldalia.authentication.data.repository.AuthPreferenceRepository
import com.weldalia.authentication.domain.model.ProfileModel
import com.weldalia.authentication.domain.usecase.BroadcastAnalyticEventUseCase
import com.weldalia.authentication.domain.usecase.CurrentLocalTimeUseCase
import com.weldalia.authentication.domain.usecase.ExtractPayloadUseCase
import com.weldalia.authentication.domain.usecase.GetProfileJsonUseCase
import com.weldalia.authentication.domain.usecase.GetProfileUseCase
import com.weldalia.authentication.domain.usecase.LogoutUseCase
import com.weldalia.authentication.domain.usecase.QrLoginUseCase
import com.weldalia.authentication.domain.usecase.RefreshAccessTokenUseCase
import com.weldalia.authentication.domain.usecase.SaveProfileUseCase
import com.weldalia.authentication.domain.usecase.SingleSignOnUseCase
import com.weldalia.authentication.domain.usecase.ValidateCase
import com.weldalia.authentication.domain.usecase.ValidateJwtUseCase
import com.weldalia.authentication.internal.core.base.ScopedViewModel
import com.weldalia.authentication.internal.core.coroutines.CoroutineDispatcherProvider
import com.weldalia.authentication.internal.core.extension.SingleLiveEvent
import com.weldalia.authentication.internal.core.extensions.launchSafe
import com.weldalia.authentication.internal.core.extensions.launchSafeIn
import com.weldalia.authentication.utils.FileExternal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Holds no token values in fields, so every getter below reads the repository anew and sees
 * whatever the last save or removeSession left there.
 */
class AuthManagerViewModel(
    private val fileExternal: FileExternal,
    private val broadcastAnalyticEventUseCase: BroadcastAnalyticEventUseCase,
    private val currentLocalTimeUseCase: CurrentLocalTimeUseCase,
    private val extractPayloadUseCase: ExtractPayloadUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val getProfileJsonUseCase: GetProfileJsonUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val refreshAccessTokenUseCase: RefreshAccessTokenUseCase,
    private val saveProfileUseCase: SaveProfileUseCase,
    private val singleSignOnUseCase: SingleSignOnUseCase,
    private val qrLoginUseCase: QrLoginUseCase,
    private val validateJwtUseCase: ValidateJwtUseCase,
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val coroutineDispatcher: CoroutineDispatcherProvider
) : ScopedViewModel() {

    /**
     * Outcome of bindingDorbeTor; one of these three fires per emitted refresh or per error.
     */
    val bindingDorbeTorSuccess: SingleLiveEvent<Unit> = SingleLiveEvent()
    val bindingDorbeTorAlready: SingleLiveEvent<Unit> = SingleLiveEvent()
    val bindingDorbeTorError: SingleLiveEvent<String?> = SingleLiveEvent()
    /**
     * Fired by singleSignOn; singleSignOnRevoke is also fired by getValidAccessToken when the
     * stored token is INVALID.
     */
    val singleSignOnComplete: SingleLiveEvent<Unit> = SingleLiveEvent()
    val singleSignOnRevoke: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Results of getValidAccessToken; success carries the stored access token read after
     * validation or refresh.
     */
    val accessTokenSuccess: SingleLiveEvent<String?> = SingleLiveEvent()
    val accessTokenError: SingleLiveEvent<String?> = SingleLiveEvent()

    /**
     * Stores the enum's value string; getEnvironment maps that string back to the enum.
     */
    fun setEnvironment(authEnvironment: AuthEnvironment) {
        authPreferenceRepository.setEnvironment(authEnvironment.value)
    }

    fun getEnvironment(): AuthEnvironment {
        val mEnvironment = authPreferenceRepository.getEnvironment()
        // Any stored string other than the ALPHA or STAGING value, including an unknown one,
        // resolves to PRODUCTION.
        return when (mEnvironment) {
            AuthEnvironment.ALPHA.value -> AuthEnvironment.ALPHA
            AuthEnvironment.STAGING.value -> AuthEnvironment.STAGING
            else -> AuthEnvironment.PRODUCTION
        }
    }

    fun setLocation(location: String) {
        authPreferenceRepository.setLocation(location)
    }

    fun bindingDorbeTor() {
        Timber.d("(AuthModule) bindingDorbeTor()")
        // A missing stored refresh token is sent as an empty string instead of skipping the call,
        // so the use case decides whether that ends in the error path.
        refreshAccessTokenUseCase
            .execute(authPreferenceRepository.getRefreshToken() ?: "")
            .onEach { model ->
                saveProfileUseCase.execute(
                    accessToken = model.accessToken,
                    refreshToken = model.refreshToken,
                    expiresIn = model.expiresIn
                )
                // Analytics is sent before the success event, so observers react after the new
                // tokens are already saved.
                broadcastAnalyticEventUseCase.execute("Refresh_Token", true)
                bindingDorbeTorSuccess.value = Unit
            }
            .catch {
                // Only the exact message "already" counts as already bound. Any other message,
                // including null, is passed to bindingDorbeTorError.
                if (it.message == "already") {
                    bindingDorbeTorAlready.value = Unit
                } else {
                    bindingDorbeTorError.value = it.message
                }
            }.launchSafeIn(this)
    }

    fun getExpireIn() : Int {
        return authPreferenceRepository.getExpireIn()
    }

    fun getAccessToken(): String? {
        return authPreferenceRepository.getAccessToken()
    }

    fun getRefreshToken(): String? {
        return authPreferenceRepository.getRefreshToken()
    }

    /**
     * Runs in a new CoroutineScope on the main dispatcher, not in the view model scope that
     * launchSafeIn uses elsewhere; only the validation step moves to io.
     */
    fun getValidAccessToken() {
        CoroutineScope(coroutineDispatcher.main()).launchSafe {
            val cc = getValidateCase()
            when (cc) {
                ValidateCase.VALID -> {
                    accessTokenSuccess.value = authPreferenceRepository.getAccessToken()
                }
                // The success callback of refreshToken runs after saveProfileUseCase has stored
                // the new tokens, so re-reading the repository here returns the refreshed access
                // token.
                ValidateCase.EXPIRE -> {
                    refreshToken(
                        {
                            accessTokenSuccess.value = authPreferenceRepository.getAccessToken()
                        },
                        {
                            accessTokenError.value = it
                        }
                    )
                }
                // An INVALID token clears the session and reports a revoke instead of an access
                // token error.
                ValidateCase.INVALID -> {
                    removeSession()
                    singleSignOnRevoke.value = Unit
                }
                else -> {
                    // Any other case forwards the case's own message, which may be null.
                    accessTokenError.value = cc.message
                }
            }
        }
    }

    /**
     * Has no flowOn, so the use case runs in the collecting context; analytics is sent even when
     * the listener is null.
     */
    fun getProfile(listener: ProfileListener?) {
        Timber.d("(AuthModule) getProfile()")
        getProfileUseCase.execute()
            .onEach {
                listener?.onSuccess(it)
                broadcastAnalyticEventUseCase.execute("Get_Profile_More", true)
            }
            .catch {
                listener?.onError(it.message)
                broadcastAnalyticEventUseCase.execute("Get_Profile_More", false)
            }.launchSafeIn(this)
    }

    fun getProfileJson(listener: ProfileJsonListener?) {
        Timber.d("(AuthModule) getProfile()")
        // Unlike getProfile, the upstream use case is moved to the io dispatcher while the
        // listener and analytics run downstream of flowOn.
        getProfileJsonUseCase.execute()
            .flowOn(coroutineDispatcher.io())
            .onEach {
                listener?.onSuccess(it)
                broadcastAnalyticEventUseCase.execute("Get_Profile_More", true)
            }
            .catch {
                listener?.onError(it.message)
                broadcastAnalyticEventUseCase.execute("Get_Profile_More", false)
            }.launchSafeIn(this)
    }

    /**
     * If logged in and the cached profile has no payload sub, extractPayloadUseCase runs and the
     * repository is read again, so the return can include the newly extracted payload; when logged
     * out the cache is returned unchanged without extraction.
     */
    fun getProfileCache(): ProfileModel? {
        // refresh profile to cache
        val sub = authPreferenceRepository.getProfileModel()?.payload?.sub
        if (isLogin() && sub == null) {
            extractPayloadUseCase.execute()
        }
        return authPreferenceRepository.getProfileModel()
    }

    fun isLogin(): Boolean {
        // Checks only that an access token is stored, not whether it has expired;
        // getValidAccessToken does the expiry check.
        return authPreferenceRepository.getAccessToken() != null
    }

    fun logout(logoutListener: LogoutListener?) {
        Timber.d("(AuthModule) logout()")
        // catch comes before onCompletion and swallows the error, so the session is removed and
        // the listener completed whether the server logout succeeds or fails.
        logoutUseCase.execute()
            .flowOn(coroutineDispatcher.io())
            .onEach { }
            .catch {
                Timber.e("(AuthModule) (logout) throwable : ${it.message}")
            }.onCompletion {
                removeSession()
                logoutListener?.onCompleted()
            }.launchSafeIn(this)
    }

    fun getClientId(): String {
        return authPreferenceRepository.getClientId()
    }

    fun setClientId(clientId: String) {
        authPreferenceRepository.setClientId(clientId)
    }

    fun getLanguage(): String {
        return authPreferenceRepository.getLanguage()
    }

    fun setLanguage(language: String) {
        authPreferenceRepository.setLanguage(language)
    }

    fun getFlow(): String {
        return authPreferenceRepository.getFlow()
    }

    fun setFlow(flow: String) {
        authPreferenceRepository.setFlow(flow)
    }

    fun getCountry(): String {
        return authPreferenceRepository.getCountry()
    }

    fun setCountry(country: String) {
        authPreferenceRepository.setCountry(country)
    }

    fun singleSignOn() {
        // Each single sign-on result starts a refresh with its root refresh token; a missing root
        // refresh token is sent as an empty string.
        singleSignOnUseCase.execute()
            .flatMapMerge { ro ->
                refreshAccessTokenUseCase.execute(ro.rootRefreshToken ?: "")
                    .flatMapMerge {
                        // Pairs the single sign-on result (first) with the refresh result (second)
                        // so onEach can save both token sets together.
                        flow { emit(ro to it) }
                    }
            }
            .flowOn(coroutineDispatcher.io())
            .onEach {
                // Saves root tokens from the single sign-on result and app tokens plus expiry from
                // the refresh result in one call.
                saveProfileUseCase.execute(
                    rootAccessToken = it.first.rootAccessToken,
                    rootRefreshToken = it.first.rootRefreshToken,
                    accessToken = it.second.accessToken,
                    refreshToken = it.second.refreshToken,
                    expiresIn = it.second.expiresIn
                )

                broadcastAnalyticEventUseCase.execute("Refresh_Token", true)
                broadcastAnalyticEventUseCase.execute("Get_Profile", true)
                singleSignOnComplete.value = Unit
            }
            .catch {
                Timber.e("(AuthModule) (sso) throwable : ${it.message}")
                // Errors are routed by exact message text: the first two re-save the tokens
                // already stored and report completion, the third clears the session and reports a
                // revoke, and any other message is only logged with no event fired.
                when (it.message) {
                    "Parser data case user allow permission have login session" -> {
                        // Re-saves the stored values, so the repository keeps its current session
                        // instead of one from this failed flow.
                        saveProfileUseCase.execute(
                            rootAccessToken = authPreferenceRepository.getRootAccessToken(),
                            rootRefreshToken = authPreferenceRepository.getRootRefreshToken(),
                            accessToken = authPreferenceRepository.getAccessToken(),
                            refreshToken = authPreferenceRepository.getRefreshToken(),
                            expiresIn = authPreferenceRepository.getExpireIn()
                        )
                        singleSignOnComplete.value = Unit
                    }
                    "This parser value from old version" -> {
                        saveProfileUseCase.execute(
                            rootAccessToken = authPreferenceRepository.getRootAccessToken(),
                            rootRefreshToken = authPreferenceRepository.getRootRefreshToken(),
                            accessToken = authPreferenceRepository.getAccessToken(),
                            refreshToken = authPreferenceRepository.getRefreshToken(),
                            expiresIn = authPreferenceRepository.getExpireIn()
                        )
                        singleSignOnComplete.value = Unit
                    }
                    "This auto logout because other application logout" -> {
                        removeSession()
                        singleSignOnRevoke.value = Unit
                    }
                }
            }.launchSafeIn(this)
    }

    /**
     * Used by getValidAccessToken; onSuccess is invoked only after the new tokens are saved, and
     * onError receives the throwable's message, which may be null.
     */
    fun refreshToken(onSuccess: () -> Unit, onError: (String?) -> Unit) {
        refreshAccessTokenUseCase
            .execute(authPreferenceRepository.getRefreshToken() ?: "")
            .flowOn(coroutineDispatcher.io())
            .onEach {
                saveProfileUseCase.execute(
                    accessToken = it.accessToken,
                    refreshToken = it.refreshToken,
                    expiresIn = it.expiresIn
                )
                broadcastAnalyticEventUseCase.execute("Refresh_Token", true)
                onSuccess()
            }.catch {
                Timber.e("(AuthModule) refreshToken throwable : ${it.message}")
                broadcastAnalyticEventUseCase.execute("Refresh_Token", false)
                onError(it.message)
            }.launchSafeIn(this)
    }

    fun sendQRData(jsonData: String, qrCodeLoginListener: QrCodeLoginListener?) {
        // Errors reach the listener as an empty string, not as the throwable's message.
        qrLoginUseCase.execute(jsonData)
            .flowOn(coroutineDispatcher.io())
            .onEach {
                Timber.i("(AuthModule) sending api success : $it")
                qrCodeLoginListener?.onSuccess()
            }.catch {
                Timber.i("(AuthModule) sending error")
                qrCodeLoginListener?.onError("")
            }.launchSafeIn(this)
    }

    fun setLoginUrl(url: String?) {
        authPreferenceRepository.setLoginUrl(url)
    }

    fun setScope(scopeList: List<String>) {
        // Round-trips with getScope through a comma-joined string, e.g. ["openid", "profile"] is
        // stored as "openid,profile"; an empty list comes back as a one-element list holding an
        // empty string, and a scope containing a comma comes back split in two.
        authPreferenceRepository.setScope(scopeList.joinToString(","))
    }

    fun getScope(): List<String> {
        return authPreferenceRepository.getScope().split(",")
    }

    private suspend fun getValidateCase(): ValidateCase {
        // Reads the current local time and validates the stored JWT against it on the io
        // dispatcher; the caller resumes on its own dispatcher with the resulting case.
        return withContext(coroutineDispatcher.io()) {
            val idTime = currentLocalTimeUseCase.execute()
            val validateCase = validateJwtUseCase.execute(idTime)
            Timber.w("(AuthModule) validateCase : ${validateCase.message}")
            validateCase
        }
    }

    private fun removeSession() {
        // Token file deletion and the Logout analytic are passed as a callback to the repository,
        // which decides when during session removal they run.
        authPreferenceRepository.removeSession {
            fileExternal.deleteFileToken()
            broadcastAnalyticEventUseCase.execute("Logout", true)
        }
    }
}
