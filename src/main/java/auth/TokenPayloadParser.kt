/*
 * Decodes a token's payload through AuthUtils, parses it with Gson, and copies four fields into a
 * new ProfileModel.Payload.
 */
package auth

import com.google.gson.Gson
import com.weldalia.authentication.data.model.response.PayloadResponse
import com.weldalia.authentication.domain.model.ProfileModel

internal class TokenPayloadParser(
    private val authUtils: AuthUtils
) : PayloadMapper {

    override fun parsePayload(token: String?): ProfileModel.Payload {
        // If decoding or parsing yields null, a Payload is still returned, with all four fields
        // null.
        val responsePayload = authUtils.decodePayload(token)?.let {
            Gson().fromJson(it, PayloadResponse::class.java)
        }
        return ProfileModel.Payload().apply {
            sub = responsePayload?.sub
            tokenExp = responsePayload?.exp
            trustedOwner = responsePayload?.trustedOwner
            deviceId = responsePayload?.deviceId
        }
    }
}
