// Stand-in back end for the home-widget module (a small working replacement of its servers): token
// refresh, home profile and widget configs, over HTTP on this machine, with the state kept here.
package widgetbackend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import standin.StandInServer

/**
 * Accounts are keyed by digital id. Each holds the profile sections the server knows (basicProfile,
 * billInfo, packageInfo, privilegeInfo, usageInfo) and the persona messages of its user. Requests
 * must carry a Bearer access token that the server issued; a refresh swaps both tokens.
 */
class WidgetBackend : StandInServer() {
    private class Account(val digitalId: String) {
        val sections = ConcurrentHashMap<String, JsonElement>()
        val messages = mutableListOf<Pair<String, String>>()
    }

    private class Session(val digitalId: String, val refreshToken: String)

    private val accounts = ConcurrentHashMap<String, Account>()
    private val sessions = ConcurrentHashMap<String, Session>()

    /** While set, the token refresh fails with a server error (500). */
    @Volatile var refreshDown = false

    /** Headers of the last request. */
    @Volatile var lastHeaders: Map<String, String> = emptyMap()

    override fun serverError(e: Exception): String = gson.toJson(error("server error: ${e.message}"))

    /** Stores one profile section (as JSON) for the account. */
    fun putSection(digitalId: String, infoType: String, json: String) {
        account(digitalId).sections[infoType] = JsonParser.parseString(json)
    }

    fun addMessage(digitalId: String, type: String, message: String) {
        val account = account(digitalId)
        synchronized(account.messages) { account.messages.add(type to message) }
    }

    /** Signs the user in: returns a new access token and refresh token for the account. */
    fun signIn(digitalId: String): Pair<String, String> {
        account(digitalId)
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        sessions[access] = Session(digitalId, refresh)
        return access to refresh
    }

    private fun account(digitalId: String) = accounts.getOrPut(digitalId) { Account(digitalId) }

    override fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        lastHeaders = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        when {
            exchange.requestMethod == "POST" && Regex("/authen/[^/]+/token/refresh").matches(path) ->
                refresh(exchange, bearer)
            exchange.requestMethod == "GET" && path == "/core/api/v2/home/profile" -> {
                val session = bearer?.let { sessions[it] } ?: return reply(exchange, 401, error("unauthorized"))
                profile(exchange, session)
            }
            exchange.requestMethod == "GET" && path == "/api/v1/widgets/configs" -> {
                val session = bearer?.let { sessions[it] } ?: return reply(exchange, 401, error("unauthorized"))
                configs(exchange, session)
            }
            else -> reply(exchange, 404, error("no such endpoint"))
        }
    }

    private fun refresh(exchange: HttpExchange, bearer: String?) {
        if (refreshDown) return reply(exchange, 500, error("service unavailable"))
        val body = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
        val refreshToken = body.get("refreshToken")?.asString
        val old = bearer?.let { sessions[it] }
        if (old == null || old.refreshToken != refreshToken) {
            return reply(exchange, 401, error("invalid refresh token"))
        }
        sessions.remove(bearer)
        val (access, refresh) = signIn(old.digitalId)
        val data = JsonObject().apply {
            addProperty("accessToken", access)
            addProperty("refreshToken", refresh)
            addProperty("expiresIn", "3600")
        }
        reply(exchange, 200, envelope(data))
    }

    /**
     * Answers the requested info types the account holds; the others go into failList.
     */
    private fun profile(exchange: HttpExchange, session: Session) {
        val query = query(exchange)
        val digitalId = query["digitalId"]?.firstOrNull() ?: return reply(exchange, 400, error("digitalId missing"))
        if (digitalId != session.digitalId) return reply(exchange, 403, error("not your digitalId"))
        val account = account(digitalId)
        val data = JsonObject().apply { addProperty("digitalId", digitalId) }
        val failList = JsonArray()
        for (infoType in query["infoType"].orEmpty().flatMap { it.split(",") }.filter { it.isNotEmpty() }) {
            val section = account.sections[infoType]
            if (section == null) failList.add(infoType) else data.add(infoType, section)
        }
        data.add("failList", failList)
        reply(exchange, 200, envelope(data))
    }

    private fun configs(exchange: HttpExchange, session: Session) {
        val account = account(session.digitalId)
        val messages = JsonArray()
        synchronized(account.messages) {
            account.messages.forEach { (type, text) ->
                messages.add(JsonObject().apply { addProperty("type", type); addProperty("message", text) })
            }
        }
        reply(exchange, 200, envelope(JsonObject().apply { add("messages", messages) }))
    }

    private fun query(exchange: HttpExchange): Map<String, List<String>> =
        (exchange.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }.map {
            val (key, value) = it.split("=", limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }.groupBy({ it.first }, { it.second })

    private fun envelope(data: JsonElement) = JsonObject().apply {
        add("status", JsonObject().apply { addProperty("statusType", "success") })
        add("data", data)
    }

    private fun error(message: String) = JsonObject().apply {
        add("status", JsonObject().apply {
            addProperty("statusType", "error")
            addProperty("errorMessage", message)
        })
    }

    private fun reply(exchange: HttpExchange, code: Int, body: JsonObject) = reply(exchange, code, gson.toJson(body))
}
