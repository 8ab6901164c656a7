/*
 * Gson-mapped holder for a barcode web token and an amount, both optional and null by default.
 */
package app.sdk.core.common.presentation

import com.google.gson.annotations.SerializedName as JsonKey

data class BarcodeTokenAmountData(
    @JsonKey("barcode_web_token") val barcodeWebToken: String? = null,
    @JsonKey("amount") val amount: String? = null
) {
    override fun toString(): String = "Animation"
}
