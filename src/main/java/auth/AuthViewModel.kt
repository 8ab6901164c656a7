package auth

import Lk.C0
import androidx.lifecycle.T_2
import com.google.gson.Gson
import com.weldalia.authentication.data.model.response.LoginResponse
import com.weldalia.authentication.data.model.response.RegisterResponse
import com.weldalia.authentication.domain.model.AnalyticFirebaseModel
import com.weldalia.authentication.domain.model.Auth0Model
import com.weldalia.authentication.domain.model.AuthTokenModel
import com.weldalia.authentication.domain.model.WebViewRequestModel
import auth.manager.AuthFunction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import logging.Logger2

class AuthViewModel(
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
    private val broadcastStateWebViewRepository: BroadcastStateWebViewRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val getCustomSDKSettingsUseCase: GetCustomSdkSettingsUseCase,
    private val coroutineDispatcher: CoroutineDispatcherProvider
) : BaseViewModel() {

    val webViewRequest = T_2<WebViewRequestModel>()
    val profileLoaded = T_2<Unit>()
    val errorMessage = T_2<String?>()
    val loginCodeReceived = T_2<String>()
    val loadingState = T_2<Int?>()
    val authState = T_2<Int?>()
    val networkError = T_2<String>()
    val customSdkSettings = T_2<CustomSdkSettings?>()
    /**
     * Lazy so one model serves both building the request and checking its reply; the state and
     * code verifier used here must come from the same instance.
     */
    private val auth0Model: Auth0Model by lazy { auth0UseCase() }

    override fun trackScreen(screenName: String) {
        broadcastAnalyticScreenUseCase.invoke(screenName)
    }

    override fun trackEvent(eventName: String, isSuccess: Boolean) {
        broadcastAnalyticEventUseCase.invoke(eventName, isSuccess)
    }

    fun openWebView(openFunction: AuthFunction) {
        launch {
            if (internetConnectionUseCase.invoke()) {
                val webViewRequestModel = when (openFunction) {
                    AuthFunction.LOGIN -> generateQueryLoginUseCase(auth0Model)
                    AuthFunction.REGISTER -> generateQueryRegisterUseCase(auth0Model)
                    else -> generateQueryRecoveryUseCase(auth0Model)
                }
                webViewRequest.o(webViewRequestModel)
            } else {
                networkError.o("No internet access.")
            }
        }
    }

    fun handleLoginResponse(queryString: String) {
        // A reply that fails to parse is logged and reported, and no exchange is attempted.
        val loginResponse = try {
            Gson().fromJson(queryString, LoginResponse::class.java)
        } catch (e: Exception) {
            Logger2.d("(AuthModule) (exAuth) exception : " + e.message)
            errorMessage.o(e.message)
            return
        }
        // Exchange runs only when both state and code are present and the state equals the one
        // this model generated; a null field or any mismatch falls through to the mismatch error.
        if (loginResponse.state != null && loginResponse.code != null && loginResponse.state == auth0Model.state) {
            exchangeAuthorizationUseCase(AuthUtils, auth0Model.codeVerifier, loginResponse.code!!)
                .flowOn(coroutineDispatcher.getIoDispatcher())
                .collectAuth("exAuth")
            return
        }
        errorMessage.o("State parameter does not match.")
    }

    override fun logWebViewLoading(url: String, screen: String, event: String) {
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
            errorMessage.o(e.message)
            return
        }
        when {
            registerResponse.loginCode != null -> {
                // Outside login the code is handed on as is rather than exchanged here.
                if (!isLogin) {
                    loginCodeReceived.o(registerResponse.loginCode!!)
                } else {
                    val exchangeCodeFlow =
                        exchangeLoginCodeUseCase(AuthUtils, registerResponse.loginCode!!)
                            .flowOn(coroutineDispatcher.getIoDispatcher())
                    exchangeCodeFlow.collectAuth("exCode")
                }
            }
            else -> errorMessage.o("Login code does not match.")
        }
    }

    /**
     * Loading state is set to 0 on start and to 4 on completion, which runs whether the flow
     * finishes normally or fails.
     */
    private fun Flow<AuthTokenModel>.collectAuth(from: String) {
        onStart {
            loadingState.o(0)
        }.onCompletion {
            loadingState.o(4)
        }.C0 { authToken ->
            saveProfileUseCase(
                authToken.accessToken,
                authToken.refreshToken,
                authToken.expiresIn
            )
            flowOf(Unit)
        }.onEach {
            fetchProfile()
            profileLoaded.o(Unit)
        }.catch { throwable ->
            Logger2.d("(AuthModule) ($from) throwable : " + throwable.message)
            errorMessage.o(throwable.message)
        }
            .collectIn(this@AuthViewModel)
    }

    fun loadCustomSdkSettings() {
        customSdkSettings.o(getCustomSDKSettingsUseCase())
    }

    private fun fetchProfile() {
        getProfileUseCase().flowOn(coroutineDispatcher.getIoDispatcher())
            .onEach {
                trackEvent("Get_Profile", true)
            }.catch {
                trackEvent("Get_Profile", false)
            }
            .collectIn(this)
    }

}
