/*
 * Classifies a refresh-token failure by parsing the given string as an ErrorMappingModel JSON body
 * and matching its error_code against fixed codes.
 */
package com.weldalia.authentication.domain.usecase

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldalia.authentication.domain.model.ErrorMappingModel
import com.weldalia.authentication.domain.model.RefreshTokenError
import com.weldalia.authentication.logging.AuthLog

class CheckRefreshTokenErrorUseCaseImpl : CheckRefreshTokenErrorUseCase {

    companion object {
        const val ERROR_CODE_INVALID_REFRESH_TOKEN = "1024"
        const val ERROR_CODE_MISSING_REFRESH_TOKEN = "4053"
        const val ERROR_CODE_INVALID_REFRESH_TOKEN_2 = "1403001"
        const val ERROR_CODE_INVALID_ACCOUNT = "1400034"
        const val ERROR_CODE_CANNOT_FOUND_USER = "1400019"
    }

    /**
     * The errorCode argument is the whole JSON error body, not a bare code. For example,
     * {"error_code":"1400019"} yields ACCOUNT_REMOVED, while a bare 1024 is not a JSON object, so
     * parsing fails, is logged, and gives GENERAL_ERROR.
     */
    override fun invoke(errorCode: String): RefreshTokenError {
        return try {
            val gson = Gson()
            val modelType = object : TypeToken<ErrorMappingModel>() {}.type
            val errorMapping = gson.fromJson<ErrorMappingModel>(errorCode, modelType)
            // Any unlisted code maps to GENERAL_ERROR, as does any parse failure caught below.
            when (errorMapping.errorCode) {
                ERROR_CODE_CANNOT_FOUND_USER -> RefreshTokenError.ACCOUNT_REMOVED
                ERROR_CODE_INVALID_REFRESH_TOKEN, ERROR_CODE_MISSING_REFRESH_TOKEN, ERROR_CODE_INVALID_ACCOUNT, ERROR_CODE_INVALID_REFRESH_TOKEN_2 -> {
                    RefreshTokenError.REVOKED
                }
                else -> RefreshTokenError.GENERAL_ERROR
            }
        } catch (exception: Exception) {
            AuthLog.recordHandledException(
                exception,
                "CheckRefreshTokenErrorUseCase",
                "CheckRefreshTokenErrorUseCase failed"
            )
            RefreshTokenError.GENERAL_ERROR
        }
    }
}
