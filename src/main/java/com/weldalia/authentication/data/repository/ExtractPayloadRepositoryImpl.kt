/*
 * Parses an access token's payload as JSON and copies its sub, exp and trustedOwner fields into a
 * new ProfileModel.Payload.
 */
package com.weldalia.authentication.data.repository

import com.google.gson.Gson
import com.weldalia.authentication.data.model.response.PayloadResponse
import com.weldalia.authentication.domain.model.ProfileModel
import com.weldalia.authentication.utils.AuthUtils

class ExtractPayloadRepositoryImpl(
    private val authUtils: AuthUtils
) : ExtractPayloadRepository {

    override fun extract(accessToken: String): ProfileModel.Payload {
        val payload = authUtils.getPayload(accessToken)?.let { clearedPayload ->
            Gson().fromJson(clearedPayload, PayloadResponse::class.java)
        }
        // When getPayload returns null, the result is still returned, with sub, tokenExp and
        // trustedOwner all set to null.
        return ProfileModel.Payload().apply {
            this.sub = payload?.sub
            this.tokenExp = payload?.exp
            this.trustedOwner = payload?.trustedOwner
        }
    }
}
