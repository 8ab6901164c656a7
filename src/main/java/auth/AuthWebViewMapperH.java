/*
 * Adds no members, only restating WebViewRequestProvider's createWebViewRequest, which turns a
 * model into a web-view request.
 */
package auth;

import com.weldalia.authentication.domain.model.Auth0Model;
import com.weldalia.authentication.domain.model.WebViewRequestModel;

public abstract interface AuthWebViewMapperH extends WebViewRequestProvider {
    @Override
    public abstract WebViewRequestModel createWebViewRequest(Auth0Model model);
}
