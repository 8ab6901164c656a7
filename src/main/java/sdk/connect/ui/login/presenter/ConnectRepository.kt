package sdk.connect.ui.login.presenter

import app.authflow.TmnAuthFlow
import app.register.ui.common.base.OtpRefData
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import sdk.core.common.entity.model.ApiResponse
import sdk.core.common.feature.shared.ServiceFactory

/** The wallet back end's connect, account and OTP endpoints. */
interface ConnectApi {
    @POST("/oauth2/sdk/connect")
    fun connect(@Body body: ConnectRequest): Single<ApiResponse<ConnectResult>>
}

interface AccountApi {
    @POST("/oauth2/sdk/account-status")
    fun getAccountStatus(
        @Header("Authorization") accessToken: String,
        @Body body: AccountStatusRequestBody,
    ): Single<ApiResponse<AccountStatusResult>>

    @POST("/oauth2/sdk/register/prepare")
    fun prepareRegistration(@Header("Authorization") accessToken: String): Single<ApiResponse<Any>>
}

interface OtpApi {
    @POST("/oauth2/sdk/otp")
    fun requestOtp(
        @Header("Authorization") accessToken: String,
        @Body body: OtpRequestBody,
    ): Single<ApiResponse<OtpRefData>>
}

/** Retrofit services on the SDK's base URL (TmnAuthFlow.serverUrl, a setting). */
internal object ConnectServices {
    fun <T> create(service: Class<T>): T =
        ServiceFactory.createService(OkHttpClient(), TmnAuthFlow.getBaseUrl(), service, emptyList())!!
}

class ConnectRepository {
    private val api: ConnectApi by lazy { ConnectServices.create(ConnectApi::class.java) }

    fun connect(request: ConnectRequest): Single<ApiResponse<ConnectResult>> = api.connect(request)
}

class AccountRepository {
    val accountApi: AccountApi by lazy { ConnectServices.create(AccountApi::class.java) }
}

class OtpRepository {
    val otpApi: OtpApi by lazy { ConnectServices.create(OtpApi::class.java) }
}
