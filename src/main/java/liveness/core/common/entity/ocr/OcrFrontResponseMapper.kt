package liveness.core.common.entity.ocr

import com.google.gson.Gson
import com.google.gson.JsonObject

/** Reads the front card result out of the OCR reply's data. */
class OcrFrontResponseMapper {
    private val gson = Gson()

    fun map(response: OcrResponse): OcrFrontResponse =
        gson.fromJson(response.data ?: JsonObject(), OcrFrontResponse::class.java)
}
