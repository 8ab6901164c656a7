// What the stand-in back ends on this machine share (walletbackend, ocrbackend, widgetbackend,
// signinstandin): an HTTP server on a free local port that logs each request and hands it to the subclass, with the JSON replies.
package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/** A failing handler answers 500 with [serverErrorCode], or with the body a subclass gives in [serverError]. */
abstract class StandInServer(private val serverErrorCode: String = "") {
    protected val gson = Gson()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Every request the server received, as "METHOD path", in order. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    open val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            try {
                requests += "${exchange.requestMethod} ${exchange.requestURI.path}"
                handle(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, serverError(e))
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    protected abstract fun handle(exchange: HttpExchange)

    protected fun JsonObject.text(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

    protected fun ok(data: Any): String = gson.toJson(mapOf("code" to "0", "data" to data))

    protected open fun serverError(e: Exception): String = error(serverErrorCode, "Server error", e.message)

    protected open fun error(code: String, title: String, message: String?): String =
        gson.toJson(mapOf("code" to code, "title" to title, "message" to message))

    protected fun reply(exchange: HttpExchange, status: Int, body: String, contentType: String = "application/json") {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
