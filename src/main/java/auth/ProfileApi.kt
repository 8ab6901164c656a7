package auth

import Fm.Y_2
import Jm.c_2
import Jm.e_2
import Jm.o_2
import Jm.y_2
import com.weldalia.authentication.data.model.response.ProfileResponse

internal interface ProfileApi {

    /**
     * Both calls take the same url, ip_address and latlong inputs. They differ only in the
     * response type.
     */
    @e_2
    @o_2
    suspend fun getStringResponse(@y_2 url: String,
                                  @c_2("ip_address") ipAddress: String,
                                  @c_2("latlong") location: String,
    ): Y_2<String>

    @e_2
    @o_2
    suspend fun getProfile(@y_2 url: String,
                        @c_2("ip_address") ipAddress: String,
                        @c_2("latlong") location: String,
    ): Y_2<ProfileResponse>
}
