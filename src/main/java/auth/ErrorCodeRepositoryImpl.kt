/*
 * Stores error-code JSON as raw text and parses it on each read.
 */
package auth

import org.json.JSONObject

internal class ErrorCodeRepositoryImpl(private val authPreferenceRepository: AuthPreferenceRepository) :
    ErrorCodeRepository {

    override fun saveErrorCode(json: String) {
        authPreferenceRepository.setErrorCode(json)
    }

    override fun getErrorCode(): JSONObject? {
        // Stored text that fails to parse is reported and yields null instead of throwing.
        try {
            val json = JSONObject(authPreferenceRepository.getErrorCode())
            return json
        } catch (e: Exception) {
            e.report(className = "ErrorCodeRepositoryImpl", functionName = "getErrorCode")
        }
        return null
    }
}
