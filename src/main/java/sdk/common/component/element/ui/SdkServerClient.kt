package sdk.common.component.element.ui

import android.os.Handler
import android.os.Looper
import app.authflow.TmnAuthFlow
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
 * POSTs to the SDK's server (checkout order, barcode-web token and web info, card binding save and
 * authorize). Replies are the SDK envelope {"code": "0", "data": {...}}
 * or {"code", "title", "message"}; [Reply.read] reads it, also for the OCR calls.
 */
internal object SdkServerClient {

    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())
    private val json = "application/json; charset=utf-8".toMediaType()

    /**
     * A reply: its [data] object ("{}" when it has none) when [code] is "0", else null with the error's
     * [code] ("" when the reply has none), [title] and [message]; all null when no readable reply came.
     */
    class Reply(val code: String?, val data: JsonObject?, val title: String?, val message: String?) {
        companion object {
            fun read(body: String?): Reply {
                val reply = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()
                // A readable reply without a code is an error with code "".
                val code = reply?.let { it.get("code")?.takeIf(JsonElement::isJsonPrimitive)?.asString.orEmpty() }
                val data = if (reply != null && code == "0") reply.get("data") as? JsonObject ?: JsonObject() else null
                return Reply(code, data, reply?.text("title"), reply?.text("message"))
            }

            private fun JsonObject.text(key: String): String? =
                get(key)?.takeIf(JsonElement::isJsonPrimitive)?.asString?.ifEmpty { null }
        }
    }

    fun post(
        path: String,
        accessToken: String,
        barcodeWebToken: String,
        body: JSONObject,
        onReply: (Reply) -> Unit,
    ): Call {
        val request = Request.Builder()
            .url(TmnAuthFlow.serverUrl.trimEnd('/') + path)
            .header("Authorization", "Bearer $accessToken")
            .header("X-Barcode-Web-Token", barcodeWebToken)
            .post(body.toString().toRequestBody(json))
            .build()
        return enqueue(client.newCall(request), onReply)
    }

    /** Sends [call]; [onReply] runs on the main thread with its reply, unless the call was canceled. */
    fun enqueue(call: Call, onReply: (Reply) -> Unit): Call {
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (!call.isCanceled()) main.post { onReply(Reply(null, null, null, null)) }
            }

            override fun onResponse(call: Call, response: Response) {
                val reply = response.use { Reply.read(it.body?.string()) }
                main.post { onReply(reply) }
            }
        })
        return call
    }
}
