/*
 * Runs a web-view sign-in flow. It builds a login, register or recovery request, parses the JSON
 * query strings the web view sends back, and turns the returned code into tokens and a profile
 * load. Results reach observers only through the MutableLiveData fields, always set with
 * postValue. The single lazily created auth0Model is shared by request building and response
 * checking, so the state checked in handleLoginResponse is the one the requests were built from.
 * Both exchange paths feed the private collectAuth pipeline.
 */
package auth

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.weldalia.authentication.data.model.response.LoginResponse
import com.weldalia.authentication.data.model.response.RegisterResponse
import com.weldalia.authentication.domain.model.AnalyticFirebaseModel
import com.weldalia.authentication.domain.model.Auth0Model
import com.weldalia.authentication.domain.model.AuthTokenModel
import com.weldalia.authentication.domain.model.WebViewRequestModel
import com.weldalia.authentication.domain.model.CustomSDKSettings as CustomSdkSettings
import com.weldalia.authentication.presentation.OpenFunction as AuthFunction
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import logging.Logger2

/**
 * Several parameter names differ from their types' method names, such as saveProfileUseCase
 * calling reportError, so read the calls rather than the names.
 */
class AuthViewModel(
    private val auth0UseCase: PkceUseCase,
    private val broadcastAnalyticEventUseCase: BooleanSetter,
    private val broadcastAnalyticScreenUseCase: ScreenNameSetter,
    private val generateQueryLoginUseCase: WebViewRequestMapperR,
    private val generateQueryRegisterUseCase: AuthWebViewMapper,
    private val generateQueryRecoveryUseCase: WebViewRequestMapper,
    private val exchangeAuthorizationUseCase: HostFlowSource,
    private val exchangeLoginCodeUseCase: HostLookupFlowSource,
    private val saveProfileUseCase: ErrorReporter,
    private val internetConnectionUseCase: InternetConnectionUseCase,
    private val broadcastStateWebViewRepository: AnalyticFirebaseStore,
    private val getProfileUseCase: ConnectivityFlowSource,
    private val getCustomSDKSettingsUseCase: SdkSettingsProvider,
    private val coroutineDispatcher: DispatcherProvider
) : BaseViewModel() {

    val webViewRequest = MutableLiveData<WebViewRequestModel>()
    val profileLoaded = MutableLiveData<Unit>()
    val errorMessage = MutableLiveData<String?>()
    val loginCodeReceived = MutableLiveData<String>()
    /**
     * collectAuth sets this to 0 when a token flow starts and to 4 when it ends. It is set to 4 on
     * failure too, because onCompletion sits before catch.
     */
    val loadingState = MutableLiveData<Int>()
    val authState = MutableLiveData<Int>()
    val networkError = MutableLiveData<String>()
    val customSdkSettings = MutableLiveData<CustomSdkSettings?>()
    /**
     * Created on first access and kept afterwards, so the verifier and state stay the same across
     * requests and responses.
     */
    private val auth0Model: Auth0Model by lazy { auth0UseCase.getPkce() }

    override fun trackScreen(screenName: String) {
        broadcastAnalyticScreenUseCase.setScreenName(screenName)
    }

    override fun trackEvent(eventName: String, isSuccess: Boolean) {
        broadcastAnalyticEventUseCase.setFlag(eventName, isSuccess)
    }

    fun openWebView(openFunction: AuthFunction) {
        launch {
            // When fetch() returns false, only networkError is posted and no request is built.
            if (internetConnectionUseCase.fetch()) {
                // Any value other than LOGIN or REGISTER falls through to the recovery request.
                val webViewRequestModel = when (openFunction) {
                    AuthFunction.LOGIN -> generateQueryLoginUseCase.createWebViewRequest(auth0Model)
                    AuthFunction.REGISTER -> generateQueryRegisterUseCase.createWebViewRequest(auth0Model)
                    else -> generateQueryRecoveryUseCase.createWebViewRequest(auth0Model)
                }
                webViewRequest.postValue(webViewRequestModel)
            } else {
                networkError.postValue("No internet access.")
            }
        }
    }

    fun handleLoginResponse(queryString: String) {
        // If parsing throws, the message goes to errorMessage and no exchange starts.
        val loginResponse = try {
            Gson().fromJson(queryString, LoginResponse::class.java)
        } catch (e: Exception) {
            Logger2.d("(AuthModule) (exAuth) exception : " + e.message)
            errorMessage.postValue(e.message)
            return
        }
        // Both fields must be present and the state must equal the stored one. For example, a
        // response state "abc" against a stored "xyz" posts the mismatch message.
        if (loginResponse.state != null && loginResponse.code != null && loginResponse.state == auth0Model.state) {
            // Sends the stored codeVerifier with the returned code. The `!!` cannot fail after the
            // null check above.
            exchangeAuthorizationUseCase.observeHost(AuthUtils, auth0Model.codeVerifier, loginResponse.code!!)
                .flowOn(coroutineDispatcher.ioDispatcher)
                .collectAuth("exAuth")
            return
        }
        errorMessage.postValue("State parameter does not match.")
    }

    override fun logLoadingEvent(url: String, screen: String, event: String) {
        val logModel = AnalyticFirebaseModel()
        logModel.loadingUrl = url
        logModel.loadingScreen = screen
        logModel.loadingEvent = event
        broadcastStateWebViewRepository.logEvent(logModel)
    }

    fun handleLoginCode(queryString: String, isLogin: Boolean) {
        val registerResponse = try {
            Gson().fromJson(queryString, RegisterResponse::class.java)
        } catch (e: Exception) {
            Logger2.d("(AuthModule) (exCode) exception : " + e.message)
            errorMessage.postValue(e.message)
            return
        }
        when {
            // A missing loginCode is the only case that posts the "does not match" error.
            registerResponse.loginCode != null -> {
                // When isLogin is false, the raw code is handed to observers instead of being
                // exchanged here.
                if (!isLogin) {
                    loginCodeReceived.postValue(registerResponse.loginCode!!)
                } else {
                    val exchangeCodeFlow =
                        exchangeLoginCodeUseCase.observeHostLookup(AuthUtils, registerResponse.loginCode!!)
                            .flowOn(coroutineDispatcher.ioDispatcher)
                    exchangeCodeFlow.collectAuth("exCode")
                }
            }
            else -> errorMessage.postValue("Login code does not match.")
        }
    }

    /**
     * For each token, reportError runs first, then exactly one Unit is emitted, then the profile
     * is fetched and profileLoaded is posted. Any upstream exception stops the flow and posts its
     * message.
     */
    private fun Flow<AuthTokenModel>.collectAuth(from: String) {
        onStart {
            loadingState.postValue(0)
        }.onCompletion {
            loadingState.postValue(4)
        }.flatMapConcat { authToken: AuthTokenModel ->
            saveProfileUseCase.reportError(
                authToken.accessToken,
                authToken.refreshToken,
                authToken.expiresIn
            )
            // Emits a single item, so onEach runs once per token.
            flowOf(Unit)
        }.onEach {
            // fetchProfile starts its own collection and returns at once, so profileLoaded is
            // posted before any profile data arrives.
            fetchProfile()
            profileLoaded.postValue(Unit)
        }.catch { throwable ->
            Logger2.d("(AuthModule) ($from) throwable : " + throwable.message)
            errorMessage.postValue(throwable.message)
        }
            .collectIn(this@AuthViewModel)
    }

    fun loadCustomSdkSettings() {
        // Calls the provider on the caller's thread, and its result, including null, is posted as
        // is.
        customSdkSettings.postValue(getCustomSDKSettingsUseCase.invoke())
    }

    /**
     * Each emitted profile is tracked as a Get_Profile success. A failure is tracked as false and
     * is not passed on to errorMessage.
     */
    private fun fetchProfile() {
        getProfileUseCase.getFlow().flowOn(coroutineDispatcher.ioDispatcher)
            .onEach {
                trackEvent("Get_Profile", true)
            }.catch {
                trackEvent("Get_Profile", false)
            }
            .collectIn(this)
    }

}
