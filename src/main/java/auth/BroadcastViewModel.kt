/*
 * Backs an authentication web-view screen by exposing results only through LiveData.
 * verifyInternetConnection checks connectivity before turning a lazily built PKCE model into a
 * web-view request. loadAuthToken runs a token-refresh flow and reports progress, success and
 * errors. The remaining methods pass screen names, flags and loading events to analytics
 * collaborators. Every value is set with postValue, so it can come from a background coroutine,
 * and observers may see only the latest value.
 */
package auth

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.weldalia.authentication.domain.model.AnalyticFirebaseModel
import com.weldalia.authentication.domain.model.Auth0Model
import com.weldalia.authentication.domain.model.WebViewRequestModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class BroadcastViewModel(
    private val auth0UseCase: PkceUseCase,
    private val broadcastAnalyticEventUseCase: BooleanSetter,
    private val broadcastAnalyticScreenUseCase: ScreenNameSetter,
    private val generateQueryMappingUseCase: AuthWebViewMapperH,
    private val refreshAccessTokenUseCase: PreferenceFlowSource,
    private val internetConnectionUseCase: InternetConnectionUseCase,
    private val sessionRepository: UserSessionStore,
    private val broadcastStateWebViewRepository: AnalyticFirebaseStore,
    private val coroutineDispatcher: DispatcherProvider
) : BaseViewModel() {

    val authResultLiveData: MutableLiveData<WebViewRequestModel> = MutableLiveData()
    val successLiveData: MutableLiveData<Unit> = MutableLiveData()
    val errorLiveData: MutableLiveData<String> = MutableLiveData()
    val progressLiveData: MutableLiveData<Int> = MutableLiveData()
    val resultLiveData: MutableLiveData<Int> = MutableLiveData()
    val noInternetLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * The PKCE model is created on the first successful connectivity check and then reused, so
     * repeated checks send requests built from the same model.
     */
    private val auth0ModelLazy = lazy { auth0UseCase.getPkce() }
    private val auth0Model: Auth0Model get() = auth0ModelLazy.value

    fun loadAuthToken() {
        // A missing stored token is passed on as an empty string rather than null.
        val refreshTokenFlow = refreshAccessTokenUseCase.observeFlag(
            sessionRepository.getToken() ?: "",
            false
        )

        // flowOn moves only the source flow onto the IO dispatcher. onCompletion sits above catch,
        // so it still fires on failure: the spinner hides before catch posts the error message,
        // which may be null. Each emitted value posts a separate success.
        refreshTokenFlow
            .flowOn(coroutineDispatcher.ioDispatcher)
            .onStart { progressLiveData.postValue(View.VISIBLE) }
            .onCompletion { progressLiveData.postValue(View.INVISIBLE) }
            .onEach { successLiveData.postValue(Unit) }
            .catch { messageThrowable -> errorLiveData.postValue(messageThrowable.message) }
            .collectIn(this)
    }

    override fun trackScreen(screenName: String) {
        broadcastAnalyticScreenUseCase.setScreenName(screenName)
    }

    override fun logLoadingEvent(url: String, screen: String, event: String) {
        val eventFirebase = AnalyticFirebaseModel().apply {
            loadingUrl = url
            loadingScreen = screen
            loadingEvent = event
        }
        broadcastStateWebViewRepository.logEvent(eventFirebase)
    }

    override fun trackEvent(eventName: String, value: Boolean) {
        broadcastAnalyticEventUseCase.setFlag(eventName, value)
    }

    fun verifyInternetConnection() {
        launchCoroutine {
            if (internetConnectionUseCase.fetch()) {
                authResultLiveData.postValue(generateQueryMappingUseCase.createWebViewRequest(auth0Model))
            } else {
                noInternetLiveData.postValue("No internet access.")
            }
        }
    }

    fun handleAuthResult(authResult: String?) {
        authResult?.let {
            // A result containing "success?" hides the result view and any other non-null result
            // shows it. A null result posts nothing.
            if (it.contains("success?")) {
                resultLiveData.postValue(View.INVISIBLE)
            } else {
                resultLiveData.postValue(View.VISIBLE)
            }
        }
    }
}
