/*
 * Drives the web-view sign-in screen for login, registration and recovery. It builds the URL to
 * open, parses JSON query strings passed back from the page, exchanges the returned code for
 * tokens and publishes each outcome through LiveData. One lazily created auth0Model is shared by
 * URL generation and both exchanges, so the check on the returned state and the code verifier sent
 * with the exchange refer to the same request. Both exchange paths run through collectFlow, which
 * shows progress, saves the tokens and reports success or failure. Analytics calls go to broadcast
 * use cases or are stored on the repository.
 */
package com.weldalia.authentication.presentation.login

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.weldalia.authentication.data.broadcast.BroadcastStateWebViewRepository
import com.weldalia.authentication.data.model.response.LoginResponse
import com.weldalia.authentication.data.model.response.RegisterResponse
import com.weldalia.authentication.domain.model.AnalyticFirebaseModel
import com.weldalia.authentication.domain.model.Auth0Model
import com.weldalia.authentication.domain.model.AuthTokenModel
import com.weldalia.authentication.domain.usecase.Auth0UseCase
import com.weldalia.authentication.domain.usecase.BroadcastAnalyticEventUseCase
import com.weldalia.authentication.domain.usecase.BroadcastAnalyticScreenUseCase
import com.weldalia.authentication.domain.usecase.ExchangeAuthorizationUseCase
import com.weldalia.authentication.domain.usecase.ExchangeLoginCodeUseCase
import com.weldalia.authentication.domain.usecase.GenerateQueryLoginUseCase
import com.weldalia.authentication.domain.usecase.GenerateQueryRecoveryUseCase
import com.weldalia.authentication.domain.usecase.GenerateQueryRegisterUseCase
import com.weldalia.authentication.domain.usecase.InternetConnectionUseCase
import com.weldalia.authentication.domain.usecase.SaveProfileUseCase
import com.weldalia.authentication.internal.core.extensions.launchSafe
import com.weldalia.authentication.internal.core.extensions.launchSafeIn
import com.weldalia.authentication.presentation.BaseWebViewViewModel
import com.weldalia.authentication.presentation.OpenFunction
import com.weldalia.authentication.utils.AuthUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class AuthWebViewViewModel(
    private val auth0UseCase: Auth0UseCase,
    private val broadcastAnalyticEventUseCase: BroadcastAnalyticEventUseCase,
    private val broadcastAnalyticScreenUseCase: BroadcastAnalyticScreenUseCase,
    private val generateQueryLoginUseCase: GenerateQueryLoginUseCase,
    private val generateQueryRegisterUseCase: GenerateQueryRegisterUseCase,
    private val generateQueryRecoveryUseCase: GenerateQueryRecoveryUseCase,
    private val exchangeAuthorizationUseCase: ExchangeAuthorizationUseCase,
    private val exchangeLoginCodeUseCase: ExchangeLoginCodeUseCase,
    private val saveProfileUseCase: SaveProfileUseCase,
    private val internetConnectionUseCase: InternetConnectionUseCase,
    private val broadcastStateWebViewRepository: BroadcastStateWebViewRepository
) : BaseWebViewViewModel() {

    private val generateQueryURL = MutableLiveData<String>()
    private val exchangeSuccess = MutableLiveData<Unit>()
    private val exchangeError = MutableLiveData<String>()
    private val retrievedLoginCode = MutableLiveData<String>()
    private val showProgressLoading = MutableLiveData<Int>()
    private val showButtonClose = MutableLiveData<Int>()
    private val noInternetConnection = MutableLiveData<String>()
    /**
     * auth0UseCase.execute() runs only on first access, and the result is kept for the life of
     * this view model. Without that, the state checked in exchangeAuthorization and the
     * codeVerifier sent there could differ from those used to build the URL.
     */
    private val auth0Model: Auth0Model by lazy { auth0UseCase.execute() }

    /**
     * These return the MutableLiveData itself, so callers can both observe and set the values.
     */
    fun onGenerateQueryURL(): MutableLiveData<String> = generateQueryURL
    fun onExchangeSuccess(): MutableLiveData<Unit> = exchangeSuccess
    fun onExchangeError(): MutableLiveData<String> = exchangeError
    fun onRetrievedLoginCode(): MutableLiveData<String> = retrievedLoginCode
    fun onShowProgressLoading(): MutableLiveData<Int> = showProgressLoading
    fun onShowButtonClose(): MutableLiveData<Int> = showButtonClose
    fun onNoInternetConnection(): MutableLiveData<String> = noInternetConnection

    /**
     * Connectivity is checked first. When there is no connection, only noInternetConnection is set
     * and no URL is emitted.
     */
    fun generateOpenURL(openFunction: OpenFunction) {
        launchSafe {
            if(internetConnectionUseCase.execute()) {
                when (openFunction) {
                    OpenFunction.LOGIN ->
                        generateQueryURL.value = generateQueryLoginUseCase.execute(auth0Model)
                    OpenFunction.REGISTER ->
                        generateQueryURL.value = generateQueryRegisterUseCase.execute(auth0Model)
                    else ->
                        generateQueryURL.value = generateQueryRecoveryUseCase.execute(auth0Model)
                }
            } else {
                noInternetConnection.value = "No internet access."
            }
        }
    }

    /**
     * The first matching branch wins. A null URL, or any URL containing "/easylogin", leaves the
     * button as it was, even if it also contains "success?". For example, ".../success?code=1"
     * hides the button and ".../home" shows it.
     */
    fun showButtonClose(url: String?) {
        when {
            url == null -> { }
            url.contains("/easylogin") -> { }
            url.contains("success?") -> showButtonClose.value = View.INVISIBLE
            else -> showButtonClose.value = View.VISIBLE
        }
    }

    fun exchangeAuthorization(queryString: String) {
        // A parse failure publishes the exception message to exchangeError and returns before any
        // exchange starts.
        val loginResponse = try {
            Gson().fromJson(queryString, LoginResponse::class.java)
        } catch (exception: Exception) {
            Timber.e("(AuthModule) (exAuth) exception : ${exception.message}")
            exchangeError.value = exception.message
            return
        }
        // A missing state, a missing code or a state that differs from auth0Model.state all
        // produce the same error. A response belonging to another request is therefore never
        // exchanged.
        if(loginResponse.state != null
            && loginResponse.code != null
            && loginResponse.state == auth0Model.state) {
            collectFlow(
                flow = exchangeAuthorizationUseCase.execute(AuthUtils, auth0Model.codeVerifier,
                    loginResponse.code),
                calledFrom = "exAuth",
            )
        } else {
            exchangeError.value = "State parameter does not match."
        }
    }

    fun exchangeLoginCode(queryString: String, autoLogin: Boolean) {
        val registerResponse = try {
            Gson().fromJson(queryString, RegisterResponse::class.java)
        } catch (exception: Exception) {
            Timber.e("(AuthModule) (exCode) exception : ${exception.message}")
            exchangeError.value = exception.message
            return
        }
        // A null loginCode, including a JSON object without that field, is reported as a mismatch.
        if(registerResponse.loginCode != null) {
            // When autoLogin is false, the code is handed to observers of retrievedLoginCode and
            // no exchange runs here.
            if(!autoLogin) {
                retrievedLoginCode.value = registerResponse.loginCode
            } else {
                collectFlow(
                    flow = exchangeLoginCodeUseCase.execute(AuthUtils, registerResponse.loginCode),
                    calledFrom = "exCode",
                )
            }
        } else {
            exchangeError.value = "Login code does not match."
        }
    }

    override fun sendAnalyticsScreen(screenName: String) {
        broadcastAnalyticScreenUseCase.execute(screenName)
    }

    override fun sendAnalyticsEvent(eventName: String, isSuccess: Boolean) {
        broadcastAnalyticEventUseCase.execute(eventName, isSuccess)
    }

    override fun sendAnalyticsFirebase(url: String, screen: String, event: String) {
        // Each call replaces the repository's model with a new one holding the latest URL, screen
        // and event.
        broadcastStateWebViewRepository.model = AnalyticFirebaseModel().apply {
            this.loadingUrl = url
            this.loadingScreen = screen
            this.loadingEvent = event
        }
    }

    /**
     * onStart and onCompletion bracket the collection, so the progress view is hidden after
     * success and after failure alike. Each emitted token set is saved before exchangeSuccess
     * fires. Because catch sits after onEach, an exception thrown by saveProfileUseCase is caught
     * too, and it is reported as a "Get_Profile" failure. calledFrom only labels the log line.
     */
    private fun collectFlow(flow: Flow<AuthTokenModel>, calledFrom: String) {
        flow
            .onStart { showProgressLoading.value = View.VISIBLE }
            .onCompletion { showProgressLoading.value = View.INVISIBLE }
            .onEach { authTokenModel ->
                saveProfileUseCase.execute(
                    rootAccessToken = authTokenModel.rootAccessToken,
                    rootRefreshToken = authTokenModel.rootRefreshToken,
                    accessToken = authTokenModel.accessToken,
                    refreshToken = authTokenModel.refreshToken,
                    expiresIn = authTokenModel.expiresIn,
                )
                // This success event is sent only after the tokens are passed to
                // saveProfileUseCase.
                broadcastAnalyticEventUseCase.execute("Get_Profile", true)
                exchangeSuccess.value = Unit
            }
            .catch { throwable ->
                Timber.e("(AuthModule) ($calledFrom) throwable : ${throwable.message}")
                broadcastAnalyticEventUseCase.execute("Get_Profile", false)
                // This message comes from the thrown exception and can be null, in which case
                // exchangeError receives null.
                exchangeError.value = throwable.message
            }
            .launchSafeIn(this)
    }
}
