/*
 * Gson model for the optional "barcode_web_url" JSON field.
 */
package sdk.core.common.error.shared

import com.google.gson.annotations.SerializedName

class BarcodeWebUrlResponse(
    @field:SerializedName("barcode_web_url") val barcodeWebUrl: String? = null
)
