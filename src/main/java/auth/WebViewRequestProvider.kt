package auth

import com.weldalia.authentication.domain.model.Auth0Model
import com.weldalia.authentication.domain.model.WebViewRequestModel

/** Builds the web page request of one auth flow from a PKCE pair. */
interface WebViewRequestProvider {
    fun createWebViewRequest(auth0Model: Auth0Model): WebViewRequestModel
}
