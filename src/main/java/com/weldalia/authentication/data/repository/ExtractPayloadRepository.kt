/*
 * Declares reading a profile payload out of an access token string.
 */
package com.weldalia.authentication.data.repository

import com.weldalia.authentication.domain.model.ProfileModel

internal interface ExtractPayloadRepository {
    fun extract(accessToken: String): ProfileModel.Payload
}
