/*
 * Maps a token-exchange response to AuthTokenModel. Both tokens are copied as they are,
 * isRegisterDorbeTor is true only when dorbeTor equals exactly "register", and a null expiresIn
 * becomes 0.
 */
package auth

import com.weldalia.authentication.data.model.response.ExchangeAuthorizationResponse
import com.weldalia.authentication.domain.model.AuthTokenModel

abstract class AuthTokenMapper {
    fun toAuthTokenModel(response: ExchangeAuthorizationResponse): AuthTokenModel {
        return AuthTokenModel(
            accessToken = response.accessToken,
            refreshToken = response.refreshToken,
            isRegisterDorbeTor = response.dorbeTor == REGISTER_VALUE,
            expiresIn = response.expiresIn.orDefault()
        )
    }

    private fun Int?.orDefault() = this ?: 0
    private companion object {
        const val REGISTER_VALUE = "register"
    }
}
