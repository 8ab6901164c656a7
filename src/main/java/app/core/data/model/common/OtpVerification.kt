/*
 * Holds an optional OTP code and its reference for Gson mapping.
 */
package app.core.data.model.common

import com.google.gson.annotations.SerializedName

class OtpVerification(

    @SerializedName("otp_code")
    val otpCode: String? = null,

    @SerializedName("otp_ref")
    val otpRef: String? = null

) {

    /**
     * The fixed text keeps both values out of toString output.
     */
    override fun toString(): String = "Externalizable"

}
