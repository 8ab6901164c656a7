/*
 * Retrofit endpoint that posts a raw string body to any URL, sending apiKey as the Authorization
 * header. HTTP error statuses come back inside Response rather than being thrown.
 */
package auth

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface RawPostApi {
    @POST
    suspend fun postRequest(@Url url: String, @Header("Authorization") apiKey: String,
                            @Body body: String): Response<String>
}
