package liveness.core.common.entity.ocr

import com.google.gson.JsonObject

/** A successful OCR call: the result code and the data object of the reply. */
class OcrResponse(
    val code: String?,
    val data: JsonObject?,
)
