/*
 * Request body holding one barcode web token, which Gson serializes under the key
 * barcode_web_token.
 */
package sdk.core.remote.payment.api

import com.google.gson.annotations.SerializedName as JsonKey

class BarcodeWebTokenBody(
    @field:JsonKey("barcode_web_token") val barcodeWebToken: String
)
