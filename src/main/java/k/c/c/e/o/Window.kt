package k.c.c.e.o

/**
 * Fund in request
 */
class Window(@field:Ug.c_2("barcode_web_token") @get:JvmName("attemptAnalyze") val barcodeWebToken: String? = null,
             @field:Ug.c_2("sof_code") @get:JvmName("analyze") val sofCode: String? = null)
