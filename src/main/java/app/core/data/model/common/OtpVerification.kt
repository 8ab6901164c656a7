/*
 * Carries an otp code and its reference from JSON; both may be null, and toString never shows
 * either one.
 */
package app.core.data.model.common

import com.google.gson.annotations.SerializedName as JsonKey

class OtpVerification(

    @JsonKey("otp_code")
    val otpCode: String? = null,

    @JsonKey("otp_ref")
    val otpRef: String? = null

) {

    override fun toString(): String = "Externalizable"

}
