/*
 * Declares the barcode web payment endpoints as an annotated interface, each taking the caller's
 * Authorization header plus one request object sent as the body. The token, PIN, device key and
 * uplift calls return an RxJava Single of m_2. Checkout, web info and bank fund-in verification
 * are suspend functions returning a nullable ApiResponse that wraps a typed response.
 */
package app.payment.barcode.web.common

import http.HeaderParam
import http.BodyParam
import http.HttpRequest
import http.PostRequest
import io.reactivex.Single
import com.google.gson.m_2

interface BarcodeWebApi {

    /**
     * The v4 and v5 prefixes vary per endpoint, so each path is versioned on its own.
     */
    @PostRequest("./payment/v5/barcode-web/token")
    fun requestToken(@HeaderParam("Authorization") auth: String, @BodyParam param: TokenRequest): Single<m_2>

    /**
     * The nullable return means callers must handle null as well as the ApiResponse contents.
     */
    @PostRequest("./payment/v5/barcode-web/checkout-order")
    suspend fun checkoutOrder(@HeaderParam("Authorization") auth: String, @BodyParam request: CheckoutOrderRequest): ApiResponse<CheckoutOrderResponse>?

    @PostRequest("./payment/v5/barcode-web/web-info")
    suspend fun getWebInfo(@HeaderParam("Authorization") auth: String, @BodyParam request: WebInfoRequest): ApiResponse<WebInfoResponse>?

    @PostRequest("./payment/v4/barcode-web/verify-bank-fund-in")
    suspend fun verifyBankFundIn(@HeaderParam("Authorization") auth: String, @BodyParam request: VerifyBankFundInRequest): ApiResponse<VerifyBankFundInResponse>?

    @PostRequest("./payment/v5/barcode-web/verify-pin")
    fun verifyPin(@HeaderParam("Authorization") auth: String, @BodyParam param: VerifyPinRequest): Single<m_2>

    @PostRequest("./payment/v4/barcode-web/forgot-pin")
    fun forgotPin(@HeaderParam("Authorization") auth: String, @BodyParam param: ForgotPinRequest): Single<m_2>

    /**
     * DELETE requests usually carry no body, so hasBody = true is set here to send the request
     * object.
     */
    @HttpRequest(method = "DELETE", path = "./payment/v4/barcode-web/device-keys", hasBody = true)
    fun deleteDeviceKeys(@HeaderParam("Authorization") auth: String, @BodyParam param: DeleteDeviceKeysRequest): Single<m_2>

    @PostRequest("./payment/v5/barcode-web/verify-device-key")
    fun verifyDeviceKey(@HeaderParam("Authorization") auth: String, @BodyParam param: VerifyDeviceKeyRequest): Single<m_2>

    @PostRequest("./payment/v4/barcode-web/verify-uplift")
    fun verifyUplift(@HeaderParam("Authorization") auth: String, @BodyParam param: VerifyUpliftRequest): Single<m_2>
}
