package register.ui.common.entry.model

/**
 * Both fields default to null; barcode_web_token is also a key in CallbackResult.
 */
class PaymentBarcodeData(
    @field:Ug.c_2("payment_data")
    val paymentData: String? = null,
    @field:Ug.c_2("barcode_web_token")
    val barcodeWebToken: String? = null
)
