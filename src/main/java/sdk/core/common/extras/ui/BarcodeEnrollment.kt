package sdk.core.common.extras.ui

/**
 * Enrollment payload mapped to the JSON keys shown; every field defaults to null.
 */
class BarcodeEnrollment(
    @FieldMeta.JsonKey("enroll_device") val enrollDevice: EnrollDevice? = null,
    @FieldMeta.JsonKey("pin") val pin: String? = null,
    @FieldMeta.JsonKey("barcode_web_token") val barcodeWebToken: String? = null,
)
