/*
 * Declares two card-binding calls, save and authorize, each sending request headers plus a typed
 * body and emitting one ApiResponse through an RxJava Single.
 */
package sdk.checkout.core.entry.sof

import sdk.core.common.entity.model.ApiResponse

import io.reactivex.Single

interface CardBindingApi {
    @Jm.o_2("/payment/v4/barcode-web/card/binding/save")
    fun saveBinding(
        @Jm.j_2 headers: RequestHeaders,
        @Jm.a_2 requestBody: CardBindingSaveRequest,
    ): Single<ApiResponse<CardBindingSaveResult>>

    @Jm.o_2("/payment/v4/barcode-web/card/binding/authorize")
    fun authorizeBinding(
        @Jm.j_2 headers: RequestHeaders,
        @Jm.a_2 requestBody: CardBindingAuthorizeRequest,
    ): Single<ApiResponse<CardBindingAuthorizeResult>>
}
