package liveness.core.common.entity.ocr

import android.util.Base64
import com.app.liveness.data.model.ItemInfo
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import sdk.common.component.element.ui.SdkServerClient

object OcrApi {
    /** Posts a card image to [baseUrl] + [path]; the reply comes back on the main thread. */
    class Client(
        val baseUrl: String,
        val path: String,
        val okHttpClient: OkHttpClient,
    ) {
        fun send(image: ByteArray, onResult: (OcrResponse?, OcrError?) -> Unit) {
            val body = Gson().toJson(ItemInfo(Base64.encodeToString(image, Base64.NO_WRAP)))
            val request = Request.Builder()
                .url(baseUrl + path)
                .post(body.toRequestBody("application/json".toMediaType()))
                .build()
            SdkServerClient.enqueue(okHttpClient.newCall(request)) { reply ->
                if (reply.data != null) {
                    onResult(OcrResponse(reply.code, reply.data), null)
                } else {
                    onResult(null, OcrError(reply.code?.ifEmpty { null }, reply.title, reply.message))
                }
            }
        }
    }
}
