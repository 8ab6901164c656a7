/*
 * Declares Retrofit suspend calls that all POST form-encoded fields taken from a map to a URL the
 * caller passes per call. With @Url, a relative URL resolves against the Retrofit base URL and an
 * absolute one replaces it. Each call returns the raw Retrofit Response, so callers check the
 * status and body themselves instead of catching HTTP exceptions.
 */
package auth

import com.weldalia.authentication.data.model.response.ExchangeAuthorizationResponse
import com.weldalia.authentication.data.model.response.LogoutResponse
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthApi {

    /**
     * exchange, exchangeByUrl and refreshExchange share one signature and response type. They
     * differ only in the URL and fields the caller supplies.
     */
    @FormUrlEncoded
    @POST
    suspend fun exchange(
        @Url url: String,
        @FieldMap params: Map<String, String>
    ): Response<ExchangeAuthorizationResponse>

    @FormUrlEncoded
    @POST
    suspend fun logout(
        @Url url: String,
        @FieldMap params: Map<String, String>
    ): Response<LogoutResponse>

    /**
     * The body is declared as String, so whichever converter the Retrofit instance uses must be
     * able to produce a plain String.
     */
    @FormUrlEncoded
    @POST
    suspend fun fetchRaw(
        @Url url: String,
        @FieldMap params: Map<String, String>
    ): Response<String>

    @FormUrlEncoded
    @POST
    suspend fun fetchRawText(
        @Url url: String,
        @FieldMap params: Map<String, String>
    ): Response<String>

    @FormUrlEncoded
    @POST
    suspend fun exchangeByUrl(
        @Url url: String,
        @FieldMap params: Map<String, String>
    ): Response<ExchangeAuthorizationResponse>

    @FormUrlEncoded
    @POST
    suspend fun refreshExchange(
        @Url url: String,
        @FieldMap params: Map<String, String>
    ): Response<ExchangeAuthorizationResponse>

    /**
     * A status body is returned as an unparsed String, and the caller decides how to read it.
     */
    @FormUrlEncoded
    @POST
    suspend fun fetchStatus(
        @Url url: String,
        @FieldMap params: Map<String, String>
    ): Response<String>
}
