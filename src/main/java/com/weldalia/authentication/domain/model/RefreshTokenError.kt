/*
 * Classifies a failed token refresh as revoked, account removed or a general error. Because the
 * class is sealed, a when over it can list every case without an else branch.
 */
package com.weldalia.authentication.domain.model

sealed class RefreshTokenError {
    abstract val errorCode: String?
    abstract val errorMessage: String?

    data class Revoked(
        override val errorCode: String?,
        override val errorMessage: String?
    ) : RefreshTokenError()

    data class AccountRemoved(
        override val errorCode: String?,
        override val errorMessage: String?
    ) : RefreshTokenError()

    data class GeneralError(
        override val errorCode: String?,
        override val errorMessage: String?
    ) : RefreshTokenError()
}
