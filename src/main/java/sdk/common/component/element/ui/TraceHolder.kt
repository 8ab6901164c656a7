package sdk.common.component.element.ui

import okhttp3.Call
import org.json.JSONObject

/**
 * Follows a card binding after its 3-D Secure page: the binding id that the page hands back is
 * authorized at the back end, and the outcome goes to [listener].
 */
class TraceHolder {

    interface Listener {
        fun onAuthorized(barcodeWebUrl: String, cardBrand: String, cardBank: String)
        fun onFailed(code: String?, title: String?, message: String?)
    }

    var listener: Listener? = null

    private var call: Call? = null

    fun onBindingResult(accessToken: String, bindingId: String?, barcodeWebToken: String) {
        call?.cancel()
        val body = JSONObject().put("binding_id", bindingId ?: JSONObject.NULL)
        call = CardBindingClient.post(AUTHORIZE_PATH, accessToken, barcodeWebToken, body) { data, code, title, message ->
            call = null
            if (data != null) {
                listener?.onAuthorized(
                    data.optString("barcode_web_url"),
                    data.optString("card_brand"),
                    data.optString("card_bank"),
                )
            } else {
                listener?.onFailed(code, title, message)
            }
        }
    }

    fun release() {
        call?.cancel()
        call = null
        listener = null
    }

    private companion object {
        const val AUTHORIZE_PATH = "/payment/v4/barcode-web/card/binding/authorize"
    }
}
