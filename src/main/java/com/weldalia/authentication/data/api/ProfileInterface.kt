/*
 * Posts the same two multipart fields, ip_address and latlong, to a URL the caller gives. The two
 * methods differ only in whether the body maps to ProfileResponse or stays a raw String.
 */
package com.weldalia.authentication.data.api

import com.weldalia.authentication.data.model.response.ProfileResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface ProfileInterface {
    @Multipart
    @POST
    suspend fun getProfile(
        @Url url: String,
        @Part("ip_address") ipAddress: RequestBody,
        @Part("latlong") location: RequestBody
    ): Response<ProfileResponse>

    @Multipart
    @POST
    suspend fun getProfileJson(
        @Url url: String,
        @Part("ip_address") ipAddress: RequestBody,
        @Part("latlong") location: RequestBody
    ): Response<String>
}
