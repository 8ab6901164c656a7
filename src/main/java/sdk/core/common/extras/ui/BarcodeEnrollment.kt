/*
 * Holds an optional enrolled device, a PIN and a web token, each filled by Gson from the
 * snake_case key named in its annotation.
 */
package sdk.core.common.extras.ui

import com.google.gson.annotations.SerializedName

class BarcodeEnrollment(
    @SerializedName("enroll_device") val enrollDevice: EnrollDevice? = null,
    @SerializedName("pin") val pin: String? = null,
    @SerializedName("barcode_web_token") val barcodeWebToken: String? = null,
)
