package kit.core.common.entity.ops

import app.core.common.shared.util.WebRequestData
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONObject
import sdk.core.common.feature.shared.BasePresenter
import sdk.core.common.feature.shared.SdkServerPresenter

/**
 * The web landing's contract: [View] is the screen, [Presenter] asks the SDK's server either for a
 * barcode-web token's payment token (POST /payment/v5/barcode-web/token, which then goes on to the
 * PIN step) or for the web page to open (POST /payment/v5/barcode-web/web-info).
 */
interface WebLandingContract {

    interface View : BasePresenter.View {
        fun onGetBarcodeTokenSuccess(responses: Pair<JsonObject, GenerateCodeResult>)
        fun onWebInfoFail(errorResponse: ErrorResponse<*>?)
        fun onWebInfoInvalid()
        fun onWebInfoSuccess(response: WebRequestData)
    }

    open class Presenter : SdkServerPresenter<WebLandingContract.View>() {
        fun getBarcodeToken(accessToken: String?, request: BarcodeTokenRequest) {
            val body = JSONObject().put("barcode_web_token", request.barcodeWebToken).put("url", request.url)
            send(TOKEN_PATH, accessToken, request.barcodeWebToken, body) { screen, reply ->
                screen.onGetBarcodeTokenSuccess(reply to GenerateCodeResult(reply))
            }
        }

        /** A page without a URL is invalid; an error reply fails with its status. */
        fun getWebInfo(accessToken: String?, request: WebInfoRequest) {
            send(WEB_INFO_PATH, accessToken, "", JSONObject(request.json)) { screen, data ->
                val page = Gson().fromJson(data, WebRequestData::class.java)
                if (page?.url.isNullOrBlank()) screen.onWebInfoInvalid() else screen.onWebInfoSuccess(page)
            }
        }

        private fun send(path: String, accessToken: String?, barcodeWebToken: String, body: JSONObject, onData: (WebLandingContract.View, JsonObject) -> Unit) {
            val screen = view ?: return
            if (accessToken.isNullOrBlank()) {
                screen.showForceExitFlowDialog("SDK0000", null, null)
                return
            }
            post(path, accessToken, barcodeWebToken, body, { current, code, title, message ->
                if (code == null) {
                    current.showNoInternetDialog()
                } else {
                    ErrorResponse.Status(code, title, message, message).let { current.onWebInfoFail(ErrorResponse<Any>(null, it, it)) }
                }
            }, onData)
        }
    }

    companion object {
        private const val TOKEN_PATH = "/payment/v5/barcode-web/token"
        private const val WEB_INFO_PATH = "/payment/v5/barcode-web/web-info"
    }
}
