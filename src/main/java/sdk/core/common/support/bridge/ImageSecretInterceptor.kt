package sdk.core.common.support.bridge

import el.C_2
import el.E_2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

// Adds the image content secret to JSON request bodies.
class ImageSecretInterceptor(private val imageContentSecret: String) : E_2 {

    override fun intercept(chain: C_2): Response {
        val original = chain.G()
        val body = original.body
        val type = body?.contentType()
        val subtype = type?.subtype
        // A missing body or a non-JSON type has a null or different subtype, so the request passes
        // unchanged.
        if (subtype != "json") {
            return proceed(chain, original)
        }
        val buffer = Buffer()
        body?.writeTo(buffer)
        val originalText = buffer.readUtf8()
        // Text that is not a JSON object is resent as it was. An existing image_content_secret key
        // is overwritten.
        val modifiedText = runCatching {
            JSONObject(originalText).apply { put("image_content_secret", imageContentSecret) }.toString()
        }.getOrDefault(originalText)

        // The new body always declares plain application/json, so parameters of the original type
        // such as charset are not carried over.
        val newBody = modifiedText.toRequestBody("application/json".toMediaType())
        val modified = original.newBuilder().method(original.method, newBody).build()
        return chain.c(modified)
    }

    private fun proceed(chain: C_2, request: Request): Response = chain.c(request)

    companion object
}
