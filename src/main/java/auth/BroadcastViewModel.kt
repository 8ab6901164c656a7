package auth

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.weldalia.authentication.domain.model.AnalyticFirebaseModel
import com.weldalia.authentication.domain.model.Auth0Model
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class BroadcastViewModel(
    private val auth0UseCase: Auth0UseCase,
    private val broadcastAnalyticEventUseCase: BooleanSetter,
    private val broadcastAnalyticScreenUseCase: ScreenNameSetter,
    private val generateQueryMappingUseCase: AuthWebViewMapperH,
    private val refreshAccessTokenUseCase: PreferenceFlowSource,
    private val internetConnectionUseCase: SuspendFetcher,
    private val sessionRepository: UserSessionStore,
    private val broadcastStateWebViewRepository: AnalyticFirebaseStore,
    private val coroutineDispatcher: DispatcherProvider
) : BaseViewModel() {

    val authResultLiveData: MutableLiveData<String> = MutableLiveData()
    val successLiveData: MutableLiveData<Unit> = MutableLiveData()
    val errorLiveData: MutableLiveData<String> = MutableLiveData()
    val progressLiveData: MutableLiveData<Int> = MutableLiveData()
    val resultLiveData: MutableLiveData<Int> = MutableLiveData()
    val noInternetLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Created on first access and then reused, so getAuth0Model is called at most once per view
     * model; later changes to its source are not picked up.
     */
    private val auth0ModelLazy = lazy { auth0UseCase.getAuth0Model() }
    private val auth0Model: Auth0Model get() = auth0ModelLazy.value

    fun loadAuthToken() {
        // A missing stored token is sent as an empty string; the refresh call is still made.
        val refreshTokenFlow = refreshAccessTokenUseCase.refreshAccessToken(
            refreshToken = sessionRepository.getToken() ?: ""
        )

        // flowOn moves only the refresh work upstream of it to the IO dispatcher. The onStart,
        // onEach and catch handlers run in the collector's context.
        refreshTokenFlow
            .flowOn(coroutineDispatcher.getIoDispatcher())
            .onStart { progressLiveData.o(View.VISIBLE) }
            .onCompletion { progressLiveData.o(View.INVISIBLE) }
            .onEach { successLiveData.o(Unit) }
            .catch { messageThrowable -> errorLiveData.o(messageThrowable.message) }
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
        broadcastAnalyticEventUseCase.setFlag(eventName = eventName, value = value)
    }

    fun verifyInternetConnection() {
        launchCoroutine {
            // When fetch returns false, no web view request is built.
            if (internetConnectionUseCase.fetch()) {
                authResultLiveData.o(generateQueryMappingUseCase.createWebViewRequest(auth0Model))
            } else {
                noInternetLiveData.o("No internet access.")
            }
        }
    }

    fun handleAuthResult(authResult: String?) {
        // A null result publishes nothing. Any result containing "success?" anywhere hides the
        // view; every other result shows it.
        authResult?.let {
            if (it.contains("success?")) {
                resultLiveData.o(View.INVISIBLE)
            } else {
                resultLiveData.o(View.VISIBLE)
            }
        }
    }
}
