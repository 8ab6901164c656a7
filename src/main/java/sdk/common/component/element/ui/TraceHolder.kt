package sdk.common.component.element.ui

import org.json.JSONObject
import sdk.core.common.feature.shared.SdkServerPresenter

/**
 * Follows a card binding after its 3-D Secure page: the binding id that the page hands back is
 * authorized at the back end, and the outcome goes to [listener].
 */
class TraceHolder : SdkServerPresenter<TraceHolder.Listener>() {

    interface Listener {
        fun onAuthorized(barcodeWebUrl: String, cardBrand: String, cardBank: String)
        fun onFailed(code: String?, title: String?, message: String?)
    }

    var listener: Listener?
        get() = view
        set(value) {
            view = value
        }

    fun onBindingResult(accessToken: String, bindingId: String?, barcodeWebToken: String) {
        val body = JSONObject().put("binding_id", bindingId ?: JSONObject.NULL)
        post(AUTHORIZE_PATH, accessToken, barcodeWebToken, body, { callback, code, title, message ->
            callback.onFailed(code, title, message)
        }) { callback, reply ->
            val data = JSONObject(reply.toString())
            callback.onAuthorized(
                data.optString("barcode_web_url"),
                data.optString("card_brand"),
                data.optString("card_bank"),
            )
        }
    }

    fun release() = detachView()

    private companion object {
        const val AUTHORIZE_PATH = "/payment/v4/barcode-web/card/binding/authorize"
    }
}
