package auth

import com.weldalia.authentication.domain.model.Auth0Model
import com.weldalia.authentication.domain.model.WebViewRequestModel

abstract class WebViewRequestFactory(
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val deviceRepository: DeviceRepository
) :WebViewRequestProvider {

    override fun createWebViewRequest(auth0Model: Auth0Model): WebViewRequestModel {
        // Values are concatenated without URL encoding, so each must already be query-safe.
        // getExtraParams is appended as-is and needs its own leading '&'. A null base URL or null
        // extras is appended as the text "null".
        return WebViewRequestModel(
            getBaseUrl() +
                    "?device=android" +
                    "&state=" + auth0Model.state +
                    "&code_challenge=" + auth0Model.codeChallenge +
                    "&code_challenge_method=" + auth0Model.codeMethod +
                    "&client_id=" + authPreferenceRepository.B() +
                    "&redirect_uri=" + authPreferenceRepository.d() +
                    "&device_id=" + deviceRepository.e() +
                    "&device_model=" + deviceRepository.f() +
                    "&latlong=" + authPreferenceRepository.m() +
                    "&ip_address=" + authPreferenceRepository.e() +
                    "&lang=" + authPreferenceRepository.A() +
                    getExtraParams(), headers
        )
    }

    /**
     * Recomputed on every access rather than cached.
     */
    val headers: Map<String, String>
        get() {
            return mapOf("x-sdk_version" to deviceRepository.d())
        }

    abstract fun getBaseUrl(): String?

    abstract fun getExtraParams(): String?

}
