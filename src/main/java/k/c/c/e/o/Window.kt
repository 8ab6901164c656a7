package k.c.c.e.o

/**
 * Fund in request
 */
class Window(@field:com.google.gson.annotations.SerializedName("barcode_web_token") @get:JvmName("attemptAnalyze") val barcodeWebToken: String? = null,
             @field:com.google.gson.annotations.SerializedName("sof_code") @get:JvmName("analyze") val sofCode: String? = null)
