package auth

import org.json.JSONObject

/** The error-code table loaded from the remote config, kept as JSON. */
interface ErrorCodeRepository {
    fun saveErrorCode(json: String)
    fun getErrorCode(): JSONObject?
}
