/*
 * Redeclares WebViewRequestProvider's createWebViewRequest and adds nothing, so implementers map a
 * model into a web-view request.
 */
package auth;

import com.weldalia.authentication.domain.model.Auth0Model;
import com.weldalia.authentication.domain.model.WebViewRequestModel;

public abstract interface AuthWebViewMapper extends WebViewRequestProvider {
    @Override
    public abstract WebViewRequestModel createWebViewRequest(Auth0Model model);
}
