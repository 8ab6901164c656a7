/*
 * Drives a web view screen that maps an account. generateOpenURL checks connectivity and then
 * builds a query URL from an Auth0Model that is fetched lazily. showButtonClose toggles the close
 * button from the loaded URL, and refreshToken exchanges the stored refresh token for new
 * credentials. Each result reaches the view through a MutableLiveData that the view observes via
 * its on... getter. Analytics calls are forwarded to broadcast use cases or to the web view state
 * repository.
 */
package com.weldalia.authentication.presentation.identification

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.weldalia.authentication.data.broadcast.BroadcastStateWebViewRepository
import com.weldalia.authentication.data.repository.AuthPreferenceRepository
import com.weldalia.authentication.domain.model.AnalyticFirebaseModel
import com.weldalia.authentication.domain.model.Auth0Model
import com.weldalia.authentication.domain.usecase.Auth0UseCase
import com.weldalia.authentication.domain.usecase.BroadcastAnalyticEventUseCase
import com.weldalia.authentication.domain.usecase.BroadcastAnalyticScreenUseCase
import com.weldalia.authentication.domain.usecase.GenerateQueryMappingUseCase
import com.weldalia.authentication.domain.usecase.InternetConnectionUseCase
import com.weldalia.authentication.domain.usecase.RefreshAccessTokenUseCase
import com.weldalia.authentication.domain.usecase.SaveProfileUseCase
import com.weldalia.authentication.internal.core.extensions.launchSafe
import com.weldalia.authentication.internal.core.extensions.launchSafeIn
import com.weldalia.authentication.presentation.BaseWebViewViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class MappingWebViewViewModel(
    private val auth0UseCase: Auth0UseCase,
    private val broadcastAnalyticEventUseCase: BroadcastAnalyticEventUseCase,
    private val broadcastAnalyticScreenUseCase: BroadcastAnalyticScreenUseCase,
    private val generateQueryMappingUseCase: GenerateQueryMappingUseCase,
    private val refreshAccessTokenUseCase: RefreshAccessTokenUseCase,
    private val saveProfileUseCase: SaveProfileUseCase,
    private val internetConnectionUseCase: InternetConnectionUseCase,
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val broadcastStateWebViewRepository: BroadcastStateWebViewRepository

) : BaseWebViewViewModel() {

    private val generateQueryURL = MutableLiveData<String>()

    fun onGenerateQueryURL(): MutableLiveData<String> = generateQueryURL

    private val mappingSuccess = MutableLiveData<Unit>()

    fun onMappingSuccess(): MutableLiveData<Unit> = mappingSuccess

    private val mappingError = MutableLiveData<String>()

    fun onMappingError(): MutableLiveData<String> = mappingError

    private val showProgressLoading = MutableLiveData<Int>()

    fun onShowProgressLoading(): MutableLiveData<Int> = showProgressLoading

    private val showButtonClose = MutableLiveData<Int>()

    fun onShowButtonClose(): MutableLiveData<Int> = showButtonClose

    private val noInternetConnection = MutableLiveData<String>()

    fun onNoInternetConnection(): MutableLiveData<String> = noInternetConnection

    /**
     * auth0UseCase.execute() runs only on the first access, which is a generateOpenURL call that
     * passes the connectivity check, and later calls reuse that same model.
     */
    private val auth0Model: Auth0Model by lazy { auth0UseCase.execute() }

    fun generateOpenURL() {
        launchSafe {
            // The connectivity check comes first, so when offline no URL is emitted and only the
            // message is posted.
            if (internetConnectionUseCase.execute()) {
                generateQueryURL.value = generateQueryMappingUseCase.execute(auth0Model)
            } else {
                noInternetConnection.value = "No internet access."
            }
        }
    }

    fun showButtonClose(url: String?) {
        url?.let {
            // A URL such as ".../success?code=1" hides the close button and any other non-null URL
            // shows it. A null URL leaves the current value untouched.
            if (url.contains("success?")) {
                showButtonClose.value = View.INVISIBLE
            } else {
                showButtonClose.value = View.VISIBLE
            }
        }
    }

    fun refreshToken() {
        val refreshToken = authPreferenceRepository.getRefreshToken()
        // A missing stored refresh token is passed to the use case as an empty string.
        refreshAccessTokenUseCase.execute(refreshToken ?: "")
            .onStart {
                // The loading indicator is shown before the flow starts collecting.
                showProgressLoading.value = View.VISIBLE
            }
            .onCompletion {
                // onCompletion runs after both normal completion and an exception, so the
                // indicator is hidden in either case.
                showProgressLoading.value = View.INVISIBLE
            }
            .onEach {
                // The new tokens are saved before the success event and signal are posted, so
                // observers of mappingSuccess run after the save call has returned.
                saveProfileUseCase.execute(
                    accessToken = it.accessToken,
                    refreshToken = it.refreshToken,
                    expiresIn = it.expiresIn
                )
                broadcastAnalyticEventUseCase.execute("Refresh_Token", true)
                mappingSuccess.value = Unit
            }.catch {
                broadcastAnalyticEventUseCase.execute("Refresh_Token", false)
                mappingError.value = it.message
            }.launchSafeIn(this)
    }

    override fun sendAnalyticsScreen(screenName: String) =
        broadcastAnalyticScreenUseCase.execute(screenName)

    override fun sendAnalyticsEvent(eventName: String, isSuccess: Boolean) =
        broadcastAnalyticEventUseCase.execute(eventName, isSuccess)

    override fun sendAnalyticsFirebase(url: String, screen: String, event: String) {
        broadcastStateWebViewRepository.setModel(
            AnalyticFirebaseModel().apply {
                loadingUrl = url
                loadingScreen = screen
                loadingEvent = event
            }
        )
    }
}
