package sdk.connect.ui.login.presenter

import com.google.gson.annotations.SerializedName

/** Body of the OTP request for a mobile number. */
class OtpRequestBody(
    @SerializedName("mobile_number")
    val mobileNumber: String,
)
