package app.common

import com.google.gson.JsonObject
import sdk.core.common.engine.onboarding.getJsonString

/**
 * Builds and reads the SDK's result JSON: `{"status": {"code", "message", "title", "description"}, "data": {...}}`,
 * the shape the wallet back end answers with, so a local error reads like a server one.
 */
object ResultUtils {

    /** The text under [key] of [json]; null when the object, the key or a text value is missing. */
    @JvmStatic
    fun readString(json: JsonObject?, key: String): String? = json.getJsonString(key)

    /** A local failure as an SDK0000 error result. */
    @JvmStatic
    fun toError(error: Throwable): JsonObject = toErrorWithCode(error, "SDK0000")

    /** A local failure as an error result with [code]; the throwable's message (if any) becomes the result's message. */
    @JvmStatic
    fun toErrorWithCode(error: Throwable, code: String): JsonObject {
        val status = JsonObject()
        status.addProperty("code", code)
        status.addProperty("message", error.message)
        val result = JsonObject()
        result.add("status", status)
        return result
    }
}
