/*
 * Request body that sends a barcode web token under the JSON key barcode_web_token.
 */
package sdk.core.remote.payment.api

import com.google.gson.annotations.SerializedName

class BarcodeWebTokenBody(
    @field:SerializedName("barcode_web_token") val barcodeWebToken: String
)
