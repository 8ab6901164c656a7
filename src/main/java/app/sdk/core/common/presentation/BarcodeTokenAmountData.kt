/*
 * Holds a Gson-mapped barcode web token and amount, both nullable.
 */
package app.sdk.core.common.presentation

import com.google.gson.annotations.SerializedName

data class BarcodeTokenAmountData(
    @SerializedName("barcode_web_token") val barcodeWebToken: String? = null,
    @SerializedName("amount") val amount: String? = null
) {
    /**
     * Ignores both fields and always yields the same fixed text.
     */
    override fun toString(): String = "Animation"
}
