// Stand-in back end for the wallet SDK's ID-card OCR service (a small working replacement on this machine):
// POST /oauth2/sdk/ocr/front takes {"image_content": base64 JPEG} and answers the fields of the card in front of the
// camera, which the caller sets with [cardOnCamera] (no text is read from the image). The SDK reaches it
// through TmnAuthFlow.serverUrl.
package ocrbackend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import standin.StandInServer
import java.util.Base64

/**
 * A request whose image is not a JPEG, or made while no card is on the camera, gets the error
 * reply {"code":"OCR-400"}; otherwise {"code":"0","data":{...}} with the card's chip flag, its
 * detection and its fields ("ocr_info").
 */
class OcrBackend : StandInServer("OCR-500") {
    @Volatile
    private var card: JsonObject? = null


    /** The card the camera sees from now on (as detected or not); null takes it away. */
    fun cardOnCamera(idCardNumber: String?, firstName: String? = null, lastName: String? = null, dateOfBirth: String? = null, isChipCard: Boolean = false, detected: Boolean = true) {
        card = if (idCardNumber == null) null else JsonObject().apply {
            addProperty("is_chip_card", isChipCard)
            add("card_detection", JsonObject().apply { addProperty("is_card_detected", detected) })
            add("ocr_info", JsonObject().apply {
                addProperty("id_card_number", idCardNumber)
                addProperty("first_name", firstName)
                addProperty("last_name", lastName)
                addProperty("date_of_birth", dateOfBirth)
            })
        }
    }

    override fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        if (exchange.requestMethod != "POST" || path != "/oauth2/sdk/ocr/front") {
            reply(exchange, 404, error("OCR-404", "Not found", path))
            return
        }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val image = runCatching {
            Base64.getDecoder().decode(JsonParser.parseString(body).asJsonObject["image_content"].asString)
        }.getOrNull()
        val isJpeg = image != null && image.size > 3 && image[0] == 0xFF.toByte() && image[1] == 0xD8.toByte()
        val seen = card
        if (!isJpeg || seen == null) {
            reply(exchange, 200, error("OCR-400", "Unreadable", "No card found in the image"))
            return
        }
        reply(exchange, 200, JsonObject().apply {
            addProperty("code", "0")
            add("data", seen)
        }.toString())
    }

    /** The error reply as a JsonObject writes it: a null message stays as "message": null. */
    override fun error(code: String, title: String, message: String?): String = JsonObject().apply {
        addProperty("code", code)
        addProperty("title", title)
        addProperty("message", message)
    }.toString()
}
