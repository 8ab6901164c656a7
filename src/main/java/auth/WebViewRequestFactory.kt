/*
 * Builds the sign-in web view request: a URL whose query joins challenge values from the
 * Auth0Model with client, redirect, device, location, IP and language values from two
 * repositories, plus headers carrying the SDK version. Subclasses supply the base URL and any
 * extra query text, and may replace the headers.
 */
package auth

import com.weldalia.authentication.domain.model.Auth0Model
import com.weldalia.authentication.domain.model.WebViewRequestModel
import java.net.URLEncoder

abstract class WebViewRequestFactory(
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val deviceRepository: DeviceRepository
) :WebViewRequestProvider {

    /**
     * State, code challenge and challenge method come straight from auth0Model and are inserted
     * without encoding.
     */
    override fun createWebViewRequest(auth0Model: Auth0Model): WebViewRequestModel {
        // The preference and device values are URL-encoded; getExtraParams is appended as-is and
        // needs its own leading '&'. A null base URL or null extras is appended as the text "null".
        return WebViewRequestModel(
            getBaseUrl() +
                    "?device=android" +
                    "&state=" + auth0Model.state +
                    "&code_challenge=" + auth0Model.codeChallenge +
                    "&code_challenge_method=" + auth0Model.codeMethod +
                    "&client_id=" + encode(authPreferenceRepository.getClientId()) +
                    "&redirect_uri=" + encode(authPreferenceRepository.getRedirectUri()) +
                    "&device_id=" + encode(deviceRepository.getDeviceId()) +
                    "&device_model=" + encode(deviceRepository.getDeviceModel()) +
                    "&latlong=" + encode(authPreferenceRepository.getLatLong()) +
                    "&ip_address=" + encode(authPreferenceRepository.getIpAddress()) +
                    "&lang=" + encode(authPreferenceRepository.getLanguage()) +
                    getExtraParams(), getHeaders()
        )
    }

    /**
     * URLEncoder applies form encoding with UTF-8, so "en US" becomes "en+US" and '&' becomes %26.
     */
    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

    /**
     * An override replaces the whole map, so it keeps the x-sdk_version header only if it adds it
     * again.
     */
    open fun getHeaders(): Map<String, String> {
        return mapOf("x-sdk_version" to deviceRepository.getSdkVersion())
    }

    /**
     * The result is followed directly by "?device=android", so a base URL that already has a query
     * would end up with a second '?'.
     */
    abstract fun getBaseUrl(): String?

    abstract fun getExtraParams(): String?

}
