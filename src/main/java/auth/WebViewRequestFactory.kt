/*
 * Builds the web login request for subclasses, which supply the base URL, extra query text and
 * optionally headers. It joins the PKCE values from the Auth0Model with client, redirect, device,
 * location, IP and language values from the two repositories into one query string.
 */
package auth

import com.weldalia.authentication.domain.model.Auth0Model
import com.weldalia.authentication.domain.model.WebViewRequestModel

abstract class WebViewRequestFactory(
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val deviceRepository: DeviceRepository
) :WebViewRequestProvider {

    /**
     * Values are concatenated without URL encoding. Because ?device=android follows directly,
     * getBaseUrl must not already hold a query, and getExtraParams must begin with & to add
     * parameters. A null from either hook appears as the text null.
     */
    override fun createWebViewRequest(auth0Model: Auth0Model): WebViewRequestModel {
        return WebViewRequestModel(
            getBaseUrl() +
                    "?device=android" +
                    "&state=" + auth0Model.state +
                    "&code_challenge=" + auth0Model.codeChallenge +
                    "&code_challenge_method=" + auth0Model.codeMethod +
                    "&client_id=" + authPreferenceRepository.getClientId() +
                    "&redirect_uri=" + authPreferenceRepository.getRedirectUri() +
                    "&device_id=" + deviceRepository.getDeviceId() +
                    "&device_model=" + deviceRepository.getDeviceModel() +
                    "&latlong=" + authPreferenceRepository.getLatLong() +
                    "&ip_address=" + authPreferenceRepository.getIpAddress() +
                    "&lang=" + authPreferenceRepository.getLanguage() +
                    getExtraParams(), getHeaders()
        )
    }

    /**
     * Subclasses may override this to add headers; the default sends only the SDK version.
     */
    open fun getHeaders(): Map<String, String> {
        return mapOf("x-sdk_version" to deviceRepository.getSdkVersion())
    }

    abstract fun getBaseUrl(): String?

    abstract fun getExtraParams(): String?

}
