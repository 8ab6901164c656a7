package kit.core.common.entity.ops

/** Asks for the payment token of a barcode-web token, with the page URL it was opened from. */
class BarcodeTokenRequest(val barcodeWebToken: String, val url: String?)
