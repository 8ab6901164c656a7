/*
 * Declares two Retrofit POST endpoints for card binding, one to save and one to authorize; each
 * sends the caller's header map and a request body and emits one wrapped result through an RxJava
 * Single.
 */
package sdk.checkout.core.entry.sof

import sdk.core.common.entity.model.ApiResponse

import io.reactivex.Single
import k.c.c.e.o.HeaderMap
import retrofit2.http.Body
import retrofit2.http.POST

interface CardBindingApi {
    @POST("/payment/v4/barcode-web/card/binding/save")
    fun saveBinding(
        @retrofit2.http.HeaderMap headers: HeaderMap,
        @Body requestBody: CardBindingSaveRequest,
    ): Single<ApiResponse<CardBindingSaveResult>>

    @POST("/payment/v4/barcode-web/card/binding/authorize")
    fun authorizeBinding(
        @retrofit2.http.HeaderMap headers: HeaderMap,
        @Body requestBody: CardBindingAuthorizeRequest,
    ): Single<ApiResponse<CardBindingAuthorizeResult>>
}
