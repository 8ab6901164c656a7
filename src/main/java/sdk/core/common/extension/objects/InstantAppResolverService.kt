package sdk.core.common.extension.objects

/** The checkout request: the barcode-web token whose order is to be paid. */
class InstantAppResolverService(val barcodeWebToken: String)
