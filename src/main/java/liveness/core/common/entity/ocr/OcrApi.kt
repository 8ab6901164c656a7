package liveness.core.common.entity.ocr

import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

object OcrApi {
    /** Posts a card image to [baseUrl] + [path]; the reply comes back on the main thread. */
    class Client(
        val baseUrl: String,
        val path: String,
        val okHttpClient: OkHttpClient,
    ) {
        fun send(image: ByteArray, onResult: (OcrResponse?, OcrError?) -> Unit) {
            val body = JsonObject().apply { addProperty("image", Base64.encodeToString(image, Base64.NO_WRAP)) }
            val request = Request.Builder()
                .url(baseUrl + path)
                .post(body.toString().toRequestBody("application/json".toMediaType()))
                .build()
            val main = Handler(Looper.getMainLooper())
            okHttpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    main.post { onResult(null, OcrError(null, null, e.message)) }
                }

                override fun onResponse(call: Call, response: Response) {
                    val json = response.use { runCatching { JsonParser.parseString(it.body?.string()).asJsonObject }.getOrNull() }
                    val code = json?.get("code")?.takeUnless { it.isJsonNull }?.asString
                    main.post {
                        if (json != null && code == "0") {
                            onResult(OcrResponse(code, json.getAsJsonObject("data")), null)
                        } else {
                            onResult(null, OcrError(code, json?.text("title"), json?.text("message")))
                        }
                    }
                }
            })
        }

        private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
    }
}
