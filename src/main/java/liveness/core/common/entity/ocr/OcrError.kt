package liveness.core.common.entity.ocr

/** A failed OCR call: the server's error code with its title and message. */
class OcrError(
    val errorCode: String?,
    val title: String?,
    val message: String?,
)
