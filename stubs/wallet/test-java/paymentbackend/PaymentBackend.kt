// Stand-in back end for the wallet SDK's payment service (a small working replacement on this machine):
// card binding (save the card, its 3-D Secure page, authorize the binding) and bank fund-in (a bank's
// fund-in info, a fund-in order with its bank page), over HTTP, with the bound cards and orders kept
// here. The SDK reaches it through TmnAuthFlow.serverUrl.
package paymentbackend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import standin.StandInServer
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Users are known by their access token ([addUser]); card calls need "Authorization: Bearer <token>".
 * A saved card gets a binding id and a 3-D Secure page (GET /3ds/{id}) that sends the browser to the
 * SDK's callback URL with that id; authorizing the id binds the card to the user and answers its
 * barcode-web URL. A card number already bound to the user is refused.
 */
class PaymentBackend : StandInServer("SDK0000") {
    private class Binding(val user: String, val number: String, val brand: String, @Volatile var authorized: Boolean = false)

    private val users = ConcurrentHashMap.newKeySet<String>()
    private val bindings = ConcurrentHashMap<String, Binding>()
    private class FundInBank(val title: String, val imageUrl: String, val min: Long, val max: Long)
    private val fundInBanks = ConcurrentHashMap<String, FundInBank>()

    /** Fund-in orders made, as "bank code:amount", in order. */
    val fundInOrders: MutableList<String> = Collections.synchronizedList(mutableListOf())


    fun addUser(accessToken: String) {
        users += accessToken
    }

    /** A bank that fund-in info and orders know by its code (the request's "sof_code"), with its amount range in baht. */
    fun addFundInBank(code: String, title: String, min: Long, max: Long) {
        fundInBanks[code] = FundInBank(title, "$baseUrl/banks/$code.png", min, max)
    }

    /** Card numbers bound to the user, in no order. */
    fun boundCards(accessToken: String): List<String> =
        bindings.values.filter { it.user == accessToken && it.authorized }.map { it.number }

    override fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path
        if (method == "GET" && path.startsWith("/3ds/")) {
            val id = path.removePrefix("/3ds/")
            val page = "<html><body><a id=\"done\" href=\"$CALLBACK_URL?binding_id=$id\">Continue</a>" +
                "<script>location.href=document.getElementById('done').href;</script></body></html>"
            reply(exchange, 200, page, "text/html")
            return
        }
        val user = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.takeIf { it in users }
        if (user == null) {
            reply(exchange, 401, error("AUT-401", "Session expired", "Please sign in again."))
            return
        }
        val body = exchange.requestBody.bufferedReader().readText()
        val json = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
        when {
            method == "POST" && path == "/payment/v4/barcode-web/card/binding/save" -> save(exchange, user, json)
            method == "POST" && path == "/payment/v4/barcode-web/card/binding/authorize" -> authorize(exchange, user, json)
            method == "POST" && path == "/payment/v4/barcode-web/bank-fund-in-info" -> fundInInfo(exchange, json)
            method == "POST" && path == "/payment/v4/barcode-web/bank-fund-in-order" -> fundInOrder(exchange, json)
            else -> reply(exchange, 404, error("SDK0404", "Not found", path))
        }
    }

    private fun save(exchange: HttpExchange, user: String, json: JsonObject) {
        val number = json.text("card_number").orEmpty().filter { it.isDigit() }
        if (number.length !in 13..19 || !luhn(number)) {
            reply(exchange, 200, error("PAY-4001", "Unable to add card", "The card number is not valid."))
            return
        }
        if (bindings.values.any { it.user == user && it.number == number && it.authorized }) {
            reply(exchange, 200, error("PAY-4091", "Unable to add card", "This card has already been added."))
            return
        }
        val id = UUID.randomUUID().toString()
        bindings[id] = Binding(user, number, brand(number))
        reply(exchange, 200, ok(mapOf("binding_id" to id, "authorize_uri" to "$baseUrl/3ds/$id")))
    }

    private fun authorize(exchange: HttpExchange, user: String, json: JsonObject) {
        val id = json.text("binding_id")
        val binding = id?.let { bindings[it] }?.takeIf { it.user == user && !it.authorized }
        if (binding == null) {
            reply(exchange, 200, error("PAY-4041", "Unable to add card", "The card binding was not found."))
            return
        }
        binding.authorized = true
        reply(exchange, 200, ok(mapOf(
            "barcode_web_url" to "$baseUrl/barcode-web/cards/$id",
            "card_brand" to binding.brand,
            "card_bank" to "TEST BANK",
        )))
    }

    // Fund-in answers use the SDK's {"status": {...}, "data": ...} envelope.
    private fun fundInInfo(exchange: HttpExchange, json: JsonObject) {
        val code = json.text("sof_code").orEmpty()
        val bank = fundInBanks[code]
        if (json.text("barcode_web_token").isNullOrBlank() || bank == null) {
            reply(exchange, 200, status("PAY-4042", "Unable to top up", "This bank is not available."))
            return
        }
        reply(exchange, 200, status("0", null, null, mapOf(
            "state" to "READY",
            "bank_title" to bank.title,
            "bank_image_url" to bank.imageUrl,
            "bank_display" to bank.title,
            "bank_ma_enabled" to false,
            "fund_in_min" to bank.min,
            "fund_in_max" to bank.max,
            "amount_out_of_range_error_message" to "Enter an amount from ${bank.min} to ${bank.max} baht.",
            "mixpanel_bank_name" to code,
        )))
    }

    // The order's response model is not in the repo; its fields follow what the web step opens
    // (FundInWebViewConfig: url, app link).
    private fun fundInOrder(exchange: HttpExchange, json: JsonObject) {
        val code = json.text("sof_code").orEmpty()
        val bank = fundInBanks[code]
        val amount = json.text("amount")?.toBigDecimalOrNull()
        if (json.text("barcode_web_token").isNullOrBlank() || bank == null || amount == null) {
            reply(exchange, 200, status("PAY-4002", "Unable to top up", "The top-up request is not valid."))
            return
        }
        if (amount < bank.min.toBigDecimal() || amount > bank.max.toBigDecimal()) {
            reply(exchange, 200, status("PAY-4003", "Unable to top up", "Enter an amount from ${bank.min} to ${bank.max} baht."))
            return
        }
        val id = UUID.randomUUID().toString()
        fundInOrders += "$code:${amount.toPlainString()}"
        reply(exchange, 200, status("0", null, null, mapOf(
            "order_id" to id,
            "url" to "$baseUrl/banks/$code/pay/$id",
            "app_link_url" to "$code://pay?order=$id",
        )))
    }

    private fun status(code: String, title: String?, message: String?, data: Any? = null): String =
        gson.toJson(mapOf("status" to mapOf("code" to code, "title" to title, "message" to message), "data" to data))

    private fun brand(number: String): String = when {
        number.startsWith("4") -> "VISA"
        number.startsWith("34") || number.startsWith("37") -> "AMEX"
        number.startsWith("35") -> "JCB"
        number.startsWith("5") || number.startsWith("2") -> "MASTERCARD"
        else -> "OTHER"
    }

    private fun luhn(number: String): Boolean = number.reversed().mapIndexed { i, c ->
        val d = c - '0'
        if (i % 2 == 1) (if (d * 2 > 9) d * 2 - 9 else d * 2) else d
    }.sum() % 10 == 0


    companion object {
        /** Where the SDK's 3-D Secure web view expects the page to end. */
        const val CALLBACK_URL = "https://sdk-callback.example"
    }
}
