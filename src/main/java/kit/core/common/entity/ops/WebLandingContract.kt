package kit.core.common.entity.ops

import app.core.common.shared.util.WebRequestData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Call
import org.json.JSONObject
import sdk.common.component.element.ui.CardBindingClient

/**
 * The web landing's contract: [View] is the screen, [Presenter] asks the SDK's server either for a
 * barcode-web token's payment token (POST /payment/v5/barcode-web/token, which then goes on to the
 * PIN step) or for the web page to open (POST /payment/v5/barcode-web/web-info).
 */
interface WebLandingContract {

    interface View {
        fun onGetBarcodeTokenSuccess(responses: Pair<JsonObject, GenerateCodeResult>)
        fun onWebInfoFail(errorResponse: ErrorResponse<*>?)
        fun onWebInfoInvalid()
        fun onWebInfoSuccess(response: WebRequestData)
        fun showDefaultAlertDialog(title: String?, message: String?)
        fun showForceExitFlowDialog(code: String?, title: String?, message: String?)
        fun showNoInternetDialog()
        fun showProgress()
        fun hideProgress()
    }

    open class Presenter {
        /** The attached screen; replies that arrive once it is gone are dropped. */
        var view: View? = null

        private var call: Call? = null

        fun getBarcodeToken(accessToken: String?, request: BarcodeTokenRequest) {
            val body = JSONObject().put("barcode_web_token", request.barcodeWebToken).put("url", request.url)
            post(TOKEN_PATH, accessToken, request.barcodeWebToken, body) { screen, data ->
                val reply = JsonParser.parseString(data.toString()).asJsonObject
                screen.onGetBarcodeTokenSuccess(reply to GenerateCodeResult(reply))
            }
        }

        /** A page without a URL is invalid; an error reply fails with its status. */
        fun getWebInfo(accessToken: String?, request: WebInfoRequest) {
            post(WEB_INFO_PATH, accessToken, "", JSONObject(request.json)) { screen, data ->
                val page = Gson().fromJson(data.toString(), WebRequestData::class.java)
                if (page?.url.isNullOrBlank()) screen.onWebInfoInvalid() else screen.onWebInfoSuccess(page)
            }
        }

        fun dispose() {
            call?.cancel()
            call = null
        }

        private fun post(path: String, accessToken: String?, barcodeWebToken: String, body: JSONObject, onData: (View, JSONObject) -> Unit) {
            val screen = view ?: return
            if (accessToken.isNullOrBlank()) {
                screen.showForceExitFlowDialog("SDK0000", null, null)
                return
            }
            screen.showProgress()
            call = CardBindingClient.post(path, accessToken, barcodeWebToken, body) { data, code, title, message ->
                call = null
                val current = view ?: return@post
                current.hideProgress()
                when {
                    data != null -> onData(current, data)
                    code == null -> current.showNoInternetDialog()
                    else -> ErrorResponse.Status(code, title, message, message).let {
                        current.onWebInfoFail(ErrorResponse<Any>(null, it, it))
                    }
                }
            }
        }
    }

    companion object {
        private const val TOKEN_PATH = "/payment/v5/barcode-web/token"
        private const val WEB_INFO_PATH = "/payment/v5/barcode-web/web-info"
    }
}
