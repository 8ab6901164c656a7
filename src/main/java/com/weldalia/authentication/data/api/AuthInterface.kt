/*
 * Declares the Retrofit auth calls. Each is a multipart POST to a full URL given per call, with
 * form fields supplied as a map from part names to bodies. Every call returns the wrapped
 * Response, so the HTTP status stays visible to callers along with the parsed body.
 */
package com.weldalia.authentication.data.api

import com.weldalia.authentication.data.model.response.ExchangeAuthorizationResponse
import com.weldalia.authentication.data.model.response.LogoutResponse
import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Url

interface AuthInterface {
    @Multipart
    @POST
    suspend fun exchangeAuthorization(
        @Url url: String,
        @PartMap
        params: HashMap<String, RequestBody>
    ): Response<ExchangeAuthorizationResponse>

    @Multipart
    @POST
    suspend fun exchangeToken(
        @Url url: String,
        @PartMap
        params: HashMap<String, RequestBody>
    ): Response<ExchangeAuthorizationResponse>

    @Multipart
    @POST
    suspend fun exchangeLoginCode(
        @Url url: String,
        @PartMap
        params: HashMap<String, RequestBody>
    ): Response<ExchangeAuthorizationResponse>

    @POST
    @Multipart
    suspend fun logout(
        @Url url: String,
        @PartMap
        params: HashMap<String, RequestBody>
    ): Response<LogoutResponse>

    /**
     * Returns the raw body as a String, so the service needs a scalars converter to read a
     * plain-text reply.
     */
    @Multipart
    @POST
    suspend fun loginQrCode(
        @Url url: String,
        @PartMap
        params: HashMap<String, RequestBody>
    ): Response<String>

}
