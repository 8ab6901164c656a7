// Stand-in back end for the wallet SDK's ID-card OCR service (a small working replacement on this machine):
// POST /oauth2/sdk/ocr/front takes {"image": base64 JPEG} and answers the fields of the card in front of the
// camera, which the caller sets with [cardOnCamera] (no text is read from the image). The SDK reaches it
// through TmnAuthFlow.serverUrl.
package ocrbackend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Base64
import java.util.Collections

/**
 * A request whose image is not a JPEG, or made while no card is on the camera, gets the error
 * reply {"code":"OCR-400"}; otherwise {"code":"0","data":{...}} with the card's chip flag, its
 * detection and its fields ("ocr_info").
 */
class OcrBackend {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @Volatile
    private var card: JsonObject? = null

    /** Every request the server received, as "METHOD path", in order. */
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, error("OCR-500", "Server error", e.message))
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    /** The card the camera sees from now on; null takes it away. */
    fun cardOnCamera(idCardNumber: String?, firstName: String? = null, lastName: String? = null, dateOfBirth: String? = null, isChipCard: Boolean = false) {
        card = if (idCardNumber == null) null else JsonObject().apply {
            addProperty("is_chip_card", isChipCard)
            add("card_detection", JsonObject().apply { addProperty("is_card_detected", true) })
            add("ocr_info", JsonObject().apply {
                addProperty("id_card_number", idCardNumber)
                addProperty("first_name", firstName)
                addProperty("last_name", lastName)
                addProperty("date_of_birth", dateOfBirth)
            })
        }
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        requests += "${exchange.requestMethod} $path"
        if (exchange.requestMethod != "POST" || path != "/oauth2/sdk/ocr/front") {
            reply(exchange, 404, error("OCR-404", "Not found", path))
            return
        }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val image = runCatching {
            Base64.getDecoder().decode(JsonParser.parseString(body).asJsonObject["image"].asString)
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
        })
    }

    private fun error(code: String, title: String, message: String?) = JsonObject().apply {
        addProperty("code", code)
        addProperty("title", title)
        addProperty("message", message)
    }

    private fun reply(exchange: HttpExchange, status: Int, json: JsonObject) {
        val bytes = json.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
