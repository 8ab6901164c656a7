/*
 * Declares two form-encoded POST calls that take their full URL at call time and send the caller's
 * IP address and location.
 */
package auth

import retrofit2.Response as Y_2
import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.POST as o_2
import retrofit2.http.Url as y_2
import com.weldalia.authentication.data.model.response.ProfileResponse

interface ProfileApi {

    /**
     * Returns the raw body as a String.
     */
    @e_2
    @o_2
    suspend fun getStringResponse(@y_2 url: String,
                                  @c_2("ip_address") ipAddress: String,
                                  @c_2("latlong") location: String,
    ): Y_2<String>

    /**
     * Sends the same form, but returns the body parsed into a ProfileResponse.
     */
    @e_2
    @o_2
    suspend fun getProfile(@y_2 url: String,
                        @c_2("ip_address") ipAddress: String,
                        @c_2("latlong") location: String,
    ): Y_2<ProfileResponse>
}
