/*
 * Defines Retrofit calls that POST a form-encoded IP address and "latlong" location to a URL
 * supplied on each call, returning the body either as a String or as a ProfileResponse.
 */
package auth

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url
import com.weldalia.authentication.data.model.response.ProfileResponse

interface ProfileApi {

    /**
     * No path is fixed here, so callers must pass a full or base-relative URL.
     */
    @FormUrlEncoded
    @POST
    suspend fun getStringResponse(@Url url: String,
                                  @Field("ip_address") ipAddress: String,
                                  @Field("latlong") location: String,
    ): Response<String>

    @FormUrlEncoded
    @POST
    suspend fun getProfile(@Url url: String,
                        @Field("ip_address") ipAddress: String,
                        @Field("latlong") location: String,
    ): Response<ProfileResponse>
}
