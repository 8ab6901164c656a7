package kit.core.common.entity.ops

import com.google.gson.JsonObject

/** The payment token reply of a barcode-web token, handed on to the PIN step. */
class GenerateCodeResult(val data: JsonObject)
