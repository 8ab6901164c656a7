/*
 * Adds no members of its own, only redeclaring createWebViewRequest from WebViewRequestProvider,
 * which maps a model to a web-view request.
 */
package auth;

import com.weldalia.authentication.domain.model.Auth0Model;
import com.weldalia.authentication.domain.model.WebViewRequestModel;

public abstract interface WebViewRequestMapperR extends WebViewRequestProvider {
    @Override
    public abstract WebViewRequestModel createWebViewRequest(Auth0Model model);
}
