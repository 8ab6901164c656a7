/*
 * Turns Retrofit responses into their bodies or throws an IllegalStateException whose message is a
 * JSON string with http_code, http_message, error_code and error_message. The mapped variant also
 * merges in the entry from the error-code table whose key equals error_code.
 */
package auth

import org.json.JSONObject
import retrofit2.Response

abstract class BaseApiRepository(
    protected val errorCodeRepository: ErrorCodeRepository
) {
    fun unwrapOrThrow(
        response: Response<*>
    ): Any {
        if (!response.isSuccessful) {
            throw IllegalStateException(buildErrorJson(response).toString())
        }
        // A 2xx response with a null body, such as 204, also throws. Its error body is absent, so
        // the JSON is built from "{}".
        return response.body()
            ?: throw IllegalStateException(buildErrorJson(response).toString())
    }

    fun unwrapMappedOrThrow(
        response: Response<*>
    ): Any {
        if (!response.isSuccessful) {
            throw IllegalStateException(buildMappedErrorJson(response).toString())
        }
        return response.body()
            ?: throw IllegalStateException(buildMappedErrorJson(response).toString())
    }

    private fun buildErrorJson(
        response: Response<*>
    ): JSONObject {
        val code = response.code()
        val message = response.message()

        var errorCode = ""
        var errorMessage: String? = null

        val rawErrorBody = try {
            // string() consumes the error body, so it can be read only once per response. An
            // unparsable body is reported and treated as empty.
            val text = response.errorBody()?.string() ?: "{}"
            JSONObject(text)
        } catch (e: Exception) {
            e.reportError("BaseApiRepository", "getErrorMessage")
            JSONObject()
        }

        // Expects {"error":{"code":..,"message":..}}. For {"error":"invalid_grant"}, optJSONObject
        // gives null, so error_code is "" and error_message falls back to "invalid_grant".
        // optString yields "" for a missing key, so errorMessage is null only when "error" is not
        // an object.
        val errorJson = rawErrorBody.optJSONObject("error")
        errorCode = errorJson?.optString("code") ?: ""
        errorMessage = errorJson?.optString("message")

        return JSONObject().apply {
            put("http_code", code)
            put("http_message", message)
            put("error_code", errorCode)
            put("error_message", errorMessage ?: rawErrorBody.optString("error"))
        }
    }

    private fun buildMappedErrorJson(
        response: Response<*>
    ): JSONObject {
        val base = buildErrorJson(response)

        val originalCode = base.optString("error_code")
        // When no code was found, the lookup uses the key "". A missing table or missing entry
        // returns the unmapped JSON.
        val mapped = errorCodeRepository.getErrorCode()?.optJSONObject(originalCode)
        val mappedErrorMessage = mapped?.let { mergeJson(base, it) }
        return mappedErrorMessage ?: base
    }

    /**
     * Keys from b are written last, so table values override base fields with the same name. For
     * example, a table entry with error_message "Try again" replaces the server message.
     */
    private fun mergeJson(a: JSONObject, b: JSONObject): JSONObject {
        val result = JSONObject()
        a.keys().asSequence().forEach { key -> result.put(key, a.get(key)) }
        b.keys().asSequence().forEach { key -> result.put(key, b.get(key)) }
        return result
    }
}
