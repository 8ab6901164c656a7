/*
 * Rewrites requests whose body has a JSON subtype so that the JSON object carries the image
 * content secret, and passes other requests through unchanged.
 */
package sdk.core.common.support.bridge

import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

// Adds the image content secret to JSON request bodies.
class ImageSecretInterceptor(private val imageContentSecret: String) : Interceptor {

    override fun intercept(chain: Chain): Response {
        val original = chain.request()
        val body = original.body
        val type = body?.contentType()
        val subtype = type?.subtype
        // A null body gives a null subtype and passes through; only the subtype is compared, so
        // any type ending in json qualifies.
        if (subtype != "json") {
            return proceed(chain, original)
        }
        val buffer = Buffer()
        body?.writeTo(buffer)
        val originalText = buffer.readUtf8()
        // Text that is not a JSON object, such as an array or invalid JSON, makes JSONObject
        // throw, and the original text is sent unchanged.
        val modifiedText = runCatching {
            JSONObject(originalText).apply { put("image_content_secret", imageContentSecret) }.toString()
        }.getOrDefault(originalText)

        // The rebuilt body always declares plain application/json, dropping any charset parameter
        // of the original type.
        val newBody = modifiedText.toRequestBody("application/json".toMediaType())
        val modified = original.newBuilder().method(original.method, newBody).build()
        return chain.proceed(modified)
    }

    private fun proceed(chain: Chain, request: Request): Response = chain.proceed(request)

    companion object
}
