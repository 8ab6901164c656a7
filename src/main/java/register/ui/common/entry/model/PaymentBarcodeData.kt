/*
 * Gson-mapped pair of payment data and a barcode web token, both nullable and null by default.
 */
package register.ui.common.entry.model

class PaymentBarcodeData(
    @field:com.google.gson.annotations.SerializedName("payment_data")
    val paymentData: String? = null,
    @field:com.google.gson.annotations.SerializedName("barcode_web_token")
    val barcodeWebToken: String? = null
)
