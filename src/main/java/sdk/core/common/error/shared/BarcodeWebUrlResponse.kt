package sdk.core.common.error.shared

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Holds the barcode_web_url value that Gson reads from a JSON response.
 */
class BarcodeWebUrlResponse(
    @field:JsonKey("barcode_web_url") val barcodeWebUrl: String? = null
)
