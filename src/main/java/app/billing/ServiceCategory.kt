/*
 * Service kinds read from JSON, where Gson maps each lowercase or snake_case wire name to its
 * constant through SerializedName.
 */
package app.billing

import com.google.gson.annotations.SerializedName

enum class ServiceCategory {
    @SerializedName("voice")
    VOICE,
    @SerializedName("data")
    DATA,
    @SerializedName("ir_voice")
    IR_VOICE,
    @SerializedName("ir_data")
    IR_DATA,
    @SerializedName("sms")
    SMS,
    @SerializedName("mms")
    MMS,
    @SerializedName("mobile")
    MOBILE,
    @SerializedName("download")
    DOWNLOAD,
    @SerializedName("upload")
    UPLOAD,
    @SerializedName("package")
    PACKAGE
}
