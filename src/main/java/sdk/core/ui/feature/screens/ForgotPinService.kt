package sdk.core.ui.feature.screens

import app.authflow.TmnAuthFlow
import app.register.ui.common.base.OtpRefData
import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import sdk.core.common.feature.shared.ServiceFactory

/** Checks the Thai ID of a user who forgot the PIN; the reply names the OTP sent for it. */
internal class ForgotPinService {

    interface ForgotPinApi {
        @POST("/oauth2/sdk/forgot-pin/verify")
        fun verify(@Body body: ForgotPinRequest): Single<Response<OtpRefData>>
    }

    class ForgotPinRequest(
        @SerializedName("user_id")
        val userId: String,
        @SerializedName("session_id")
        val sessionId: String,
        @SerializedName("thai_id")
        val thaiId: String,
    )

    private val api: ForgotPinApi by lazy {
        ServiceFactory.createService(OkHttpClient(), TmnAuthFlow.getBaseUrl(), ForgotPinApi::class.java, emptyList())!!
    }

    fun verify(userId: String, sessionId: String, thaiId: String): Single<Response<OtpRefData>> =
        api.verify(ForgotPinRequest(userId, sessionId, thaiId))
}
