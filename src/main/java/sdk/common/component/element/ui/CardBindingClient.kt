package sdk.common.component.element.ui

import android.os.Handler
import android.os.Looper
import app.authflow.TmnAuthFlow
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * The card-binding calls of the payment back end (POST /payment/v4/barcode-web/card/binding/save and
 * /authorize on the SDK's server). Replies are the SDK envelope {"code": "0", "data": {...}} or
 * {"code", "title", "message"}; [onReply] runs on the main thread with the data, or with null data and the
 * error's title and message.
 */
internal object CardBindingClient {

    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())
    private val json = "application/json; charset=utf-8".toMediaType()

    fun post(
        path: String,
        accessToken: String,
        barcodeWebToken: String,
        body: JSONObject,
        onReply: (data: JSONObject?, code: String?, title: String?, message: String?) -> Unit,
    ): Call {
        val request = Request.Builder()
            .url(TmnAuthFlow.serverUrl.trimEnd('/') + path)
            .header("Authorization", "Bearer $accessToken")
            .header("X-Barcode-Web-Token", barcodeWebToken)
            .post(body.toString().toRequestBody(json))
            .build()
        val call = client.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (!call.isCanceled()) main.post { onReply(null, null, null, null) }
            }

            override fun onResponse(call: Call, response: Response) {
                val reply = response.use { runCatching { JSONObject(it.body?.string().orEmpty()) }.getOrNull() }
                val code = reply?.optString("code")
                val data = if (code == "0") reply.optJSONObject("data") ?: JSONObject() else null
                main.post {
                    onReply(data, code, reply?.optString("title")?.ifEmpty { null }, reply?.optString("message")?.ifEmpty { null })
                }
            }
        })
        return call
    }
}
