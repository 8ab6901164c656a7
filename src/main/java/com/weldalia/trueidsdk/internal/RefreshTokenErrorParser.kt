/*
 * Turns the error body of a failed token refresh into a RefreshTokenError. It parses the body with
 * Gson as ErrorData and sorts its errorCode into revoked, account-removed or general outcomes. Any
 * exception while parsing or matching is reported and mapped to a general error, so the caller
 * always gets a result back.
 */
package com.weldalia.trueidsdk.internal

import auth.TokenRefresher
import auth.report
import com.google.gson.Gson
import com.weldalia.authentication.domain.model.ErrorData
import com.weldalia.authentication.domain.model.RefreshTokenError

class RefreshTokenErrorParser :
    TokenRefresher {

    override fun refreshToken(errorMessage: String): RefreshTokenError {
        return try {
            val refreshTokenErrorData: ErrorData = Gson()
                .fromJson(errorMessage, ErrorDataTypeToken().type)
            // Matching compares exact code strings, and any code not listed falls through to
            // GeneralError.
            when (refreshTokenErrorData.errorCode) {
                "1024",
                "4053",
                "1400034",
                "1403001" -> {
                    RefreshTokenError.Revoked(
                        refreshTokenErrorData.errorCode, refreshTokenErrorData.errorMessage
                    )
                }
                "1400019" -> {
                    RefreshTokenError.AccountRemoved(
                        refreshTokenErrorData.errorCode, refreshTokenErrorData.errorMessage
                    )
                }
                else -> {
                    RefreshTokenError.GeneralError(
                        refreshTokenErrorData.errorCode, refreshTokenErrorData.errorMessage
                    )
                }
            }
        } catch (e: Exception) {
            e.report("CheckRefreshTokenErrorUseCase", "CheckRefreshTokenErrorUseCase failed")
            // When input cannot be parsed, the raw string becomes the message under the fixed code
            // 999999.
            RefreshTokenError.GeneralError("999999", errorMessage)
        }
    }

    companion object
}
