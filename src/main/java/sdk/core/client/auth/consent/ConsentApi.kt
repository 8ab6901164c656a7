/*
 * Declares the consent POST endpoints; both send the Auth-Profile-Token header plus a request body
 * and emit one ApiResponse.
 */
package sdk.core.client.auth.consent

import sdk.core.common.entity.model.ApiResponse

import http.BodyParam
import http.HeaderParam
import http.PostRequest
import io.reactivex.Single

internal interface ConsentApi {

    @PostRequest("/oauth2/sdk/approve")
    fun approve(@HeaderParam("Auth-Profile-Token") authProfileToken: String, @BodyParam request: ApproveRequest): Single<ApiResponse<ApproveResult>>

    /**
     * Returns the consent content that ConsentPresenter shows after binding a consent challenge.
     */
    @PostRequest("/oauth2/sdk/v2/consent-binding")
    fun bindConsent(@HeaderParam("Auth-Profile-Token") authProfileToken: String, @BodyParam request: ConsentBindingRequest): Single<ApiResponse<ConsentContent>>
}
