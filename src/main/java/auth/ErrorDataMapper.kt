/*
 * Parses JSON error bodies into ErrorData or TrueIdError with Gson. For a null or empty input,
 * Gson returns null and !! throws. Parse failures throw as well. In every failing case the
 * exception is reported and the raw text becomes errorMessage, or "An Unknown error" when the text
 * is null. Both parsers report under the same class name and key.
 */
package auth

import com.google.gson.Gson
import com.weldalia.authentication.domain.model.ErrorData
import com.weldalia.trueidsdk.common.TrueIdError

abstract class ErrorDataMapper {
    companion object {
        fun String?.toErrorData(): ErrorData {
            return try {
                Gson().fromJson(this, ErrorData::class.java)!!
            } catch (exception: Exception) {
                exception.report(ERROR_CLASS_NAME, ERROR_KEY)
                ErrorData(errorMessage = this ?: UNKNOWN_ERROR)
            }
        }

        fun String?.toTrueIdError(): TrueIdError {
            return try {
                Gson().fromJson(this, TrueIdError::class.java)!!
            } catch (exception: Exception) {
                exception.report(ERROR_CLASS_NAME, ERROR_KEY)
                TrueIdError(errorMessage = this ?: UNKNOWN_ERROR)
            }
        }

        private const val ERROR_CLASS_NAME = "toErrorData"
        private const val ERROR_KEY = "ErrorData"
        private const val UNKNOWN_ERROR = "An Unknown error"
    }
}
