/*
 * Restates WebViewRequestProvider's createWebViewRequest with no additions, so implementers turn a
 * model into a web-view request.
 */
package auth;

import com.weldalia.authentication.domain.model.Auth0Model;
import com.weldalia.authentication.domain.model.WebViewRequestModel;

public abstract interface WebViewRequestMapper extends WebViewRequestProvider {
    @Override
    public abstract WebViewRequestModel createWebViewRequest(Auth0Model model);
}
