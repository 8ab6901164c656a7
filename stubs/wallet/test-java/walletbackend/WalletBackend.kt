// Stand-in back end for the wallet SDK (a small working replacement of its servers, on this machine):
// partner connect, account status, registration prepare, OTP, consents, forgot-PIN check and the
// address lists, the checkout order of a payment and the payment web pages, over HTTP, with the state they change kept here.
package walletbackend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import standin.StandInServer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Partner clients must be registered ([addClient]) before they can connect. Accounts are keyed by
 * mobile number and hold their status, type and Thai ID. A connect opens a session with its own
 * access token; the account, OTP and registration calls need that token in "Authorization". A
 * connect is verified when the partner vouches for a known number (authentication flag "1").
 * Consents are keyed by code; an accepted consent is kept per user id.
 */
class WalletBackend : StandInServer("SDK0000") {
    private class Account(val status: String, val accountType: String, val thaiId: String?)
    private class Session(val id: String, val clientId: String, val mobileNumber: String?, val verified: Boolean)
    private class Consent(val id: Long, val contentUrl: String, val title: String)
    private class Order(val accessToken: String, val data: Map<String, Any?>)

    private val clients = ConcurrentHashMap.newKeySet<String>()
    private val accounts = ConcurrentHashMap<String, Account>()
    private val sessions = ConcurrentHashMap<String, Session>()
    private val otpRefs = ConcurrentHashMap<String, String>()
    private val consents = ConcurrentHashMap<String, Consent>()
    private val accepted = ConcurrentHashMap<String, MutableSet<Long>>()
    private val orders = ConcurrentHashMap<String, Order>()
    private val webPages = ConcurrentHashMap<String, Map<String, Any?>>()
    private val subDistricts = ConcurrentHashMap<String, List<Triple<String, String, String>>>()

    /** While true, registration answers that the service is under maintenance (AUT-4031). */
    @Volatile var underMaintenance = false


    fun addClient(clientId: String) {
        clients += clientId
    }

    fun addAccount(mobileNumber: String, status: String, accountType: String = "FULL", thaiId: String? = null) {
        accounts[mobileNumber] = Account(status, accountType, thaiId)
    }

    fun addConsent(code: String, id: Long, contentUrl: String, title: String) {
        consents[code] = Consent(id, contentUrl, title)
    }

    fun addSubDistrict(country: String, province: String, code: String, nameEn: String, nameTh: String) {
        subDistricts.merge("$country/$province", listOf(Triple(code, nameEn, nameTh))) { old, new -> old + new }
    }

    /** A payment's order (shop, order, sources of funds "sof"), opened by its barcode-web token for one user. */
    fun addOrder(barcodeWebToken: String, accessToken: String, data: Map<String, Any?>) {
        orders[barcodeWebToken] = Order(accessToken, data)
    }

    /** The page (url, method, content_type, parameters) the web landing opens for a requested URL. */
    fun addWebPage(requestedUrl: String, page: Map<String, Any?>) {
        webPages[requestedUrl] = page
    }

    /** The OTP reference last sent to a mobile number. */
    fun otpRefFor(mobileNumber: String): String? = otpRefs[mobileNumber]

    /** The consent ids a user has accepted. */
    fun acceptedConsents(userId: String): Set<Long> = accepted[userId].orEmpty()

    override fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes().decodeToString()
        val json = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
        val segments = path.trim('/').split('/')
        when {
            method == "POST" && path == "/oauth2/sdk/connect" -> connect(exchange, json)
            method == "POST" && path == "/oauth2/sdk/account-status" -> withSession(exchange) { accountStatus(exchange, json) }
            method == "POST" && path == "/oauth2/sdk/register/prepare" -> withSession(exchange) { prepare(exchange) }
            method == "POST" && path == "/oauth2/sdk/otp" -> withSession(exchange) { otp(exchange, json) }
            method == "POST" && path == "/oauth2/sdk/forgot-pin/verify" -> forgotPin(exchange, json)
            method == "POST" && path == "/payment/v5/barcode-web/checkout-order" -> checkoutOrder(exchange, json)
            method == "POST" && path == "/payment/v5/barcode-web/web-info" -> webInfo(exchange, json)
            method == "POST" && path == "/payment/v5/barcode-web/token" -> barcodeToken(exchange, json)
            method == "POST" && path == "/oauth2/sdk/consents/accept" -> acceptConsent(exchange, json)
            method == "GET" && segments.size == 4 && path.startsWith("/oauth2/sdk/consents/") -> loadConsent(exchange, segments[3])
            method == "GET" && segments.size == 7 && segments[2] == "countries" && segments[6] == "sub-districts" ->
                subDistricts(exchange, segments[3], segments[5])
            else -> reply(exchange, 404, error("SDK0404", "Not found", path))
        }
    }

    private fun connect(exchange: HttpExchange, json: JsonObject) {
        val clientId = json.text("client_id")
        if (clientId == null || clientId !in clients) {
            reply(exchange, 400, error("AUT-4001", "Unknown partner", "The partner client is not registered."))
            return
        }
        val identity = json.getAsJsonObject("identity")
        val mobile = identity?.text("mobile_no")
        val verified = identity?.text("authentication_flag") == "1" && mobile != null && accounts.containsKey(mobile)
        val token = UUID.randomUUID().toString()
        sessions[token] = Session(UUID.randomUUID().toString(), clientId, mobile, verified)
        reply(exchange, 200, ok(mapOf("session_id" to sessions.getValue(token).id, "verified" to verified, "access_token" to token)))
    }

    private fun accountStatus(exchange: HttpExchange, json: JsonObject) {
        val account = json.text("mobile_no")?.let { accounts[it] }
        val data = if (account == null) mapOf("status" to "NON_EXIST") else mapOf("status" to account.status, "account_type" to account.accountType)
        reply(exchange, 200, ok(data))
    }

    private fun prepare(exchange: HttpExchange) {
        if (underMaintenance) {
            reply(exchange, 400, error("AUT-4031", "Under maintenance", "Registration is closed for maintenance."))
        } else {
            reply(exchange, 200, ok(emptyMap<String, Any>()))
        }
    }

    private fun otp(exchange: HttpExchange, json: JsonObject) {
        val mobile = json.text("mobile_no")
        if (mobile.isNullOrBlank()) {
            reply(exchange, 400, error("OTP-4001", "Invalid number", "A mobile number is required."))
            return
        }
        val ref = UUID.randomUUID().toString().take(6).uppercase()
        otpRefs[mobile] = ref
        reply(exchange, 200, ok(mapOf("otp_ref" to ref)))
    }

    private fun forgotPin(exchange: HttpExchange, json: JsonObject) {
        val session = sessions.values.firstOrNull { it.id == json.text("session_id") }
        val account = session?.mobileNumber?.let { accounts[it] }
        if (account == null || account.thaiId == null || account.thaiId != json.text("thai_id")) {
            reply(exchange, 400, error("PIN-4001", "Check your Thai ID", "The Thai ID does not match this account."))
            return
        }
        val ref = UUID.randomUUID().toString().take(6).uppercase()
        otpRefs[session.mobileNumber] = ref
        reply(exchange, 200, gson.toJson(mapOf("otp_ref" to ref)))
    }

    private fun loadConsent(exchange: HttpExchange, code: String) {
        val consent = consents[code]
        if (consent == null) {
            reply(exchange, 404, error("CNS-4040", "Consent not found", code))
        } else {
            reply(exchange, 200, ok(mapOf("consent_id" to consent.id, "content" to mapOf("content_url" to consent.contentUrl, "title" to consent.title))))
        }
    }

    private fun acceptConsent(exchange: HttpExchange, json: JsonObject) {
        val id = json.text("consent_id")?.toLongOrNull()
        val userId = exchange.requestHeaders.getFirst("User-Id").orEmpty()
        if (id == null || consents.values.none { it.id == id }) {
            reply(exchange, 400, error("CNS-4001", "Unknown consent", "There is no consent with that id."))
        } else {
            accepted.getOrPut(userId) { ConcurrentHashMap.newKeySet() } += id
            reply(exchange, 200, ok(emptyMap<String, Any>()))
        }
    }

    private fun checkoutOrder(exchange: HttpExchange, json: JsonObject) =
        withOrder(exchange, json) { _, order -> reply(exchange, 200, ok(order.data)) }

    private fun webInfo(exchange: HttpExchange, json: JsonObject) {
        val page = json.text("url")?.let { webPages[it] }
        if (page == null) {
            reply(exchange, 400, error("PAY-4042", "Page not found", "This page cannot be opened."))
        } else {
            reply(exchange, 200, ok(page))
        }
    }

    private fun barcodeToken(exchange: HttpExchange, json: JsonObject) =
        withOrder(exchange, json) { token, order ->
            reply(exchange, 200, ok(mapOf("barcode_web_token" to token, "reference_id" to order.data["reference_id"])))
        }

    /** Runs [action] with the request's order, when it exists and the caller holds its user's token. */
    private fun withOrder(exchange: HttpExchange, json: JsonObject, action: (String, Order) -> Unit) {
        val token = json.text("barcode_web_token")
        val order = token?.let { orders[it] }
        when {
            token == null || order == null -> reply(exchange, 400, error("PAY-4041", "Order not found", "This payment link is no longer valid."))
            exchange.requestHeaders.getFirst("Authorization") != "Bearer ${order.accessToken}" ->
                reply(exchange, 401, error("AUT-401", "Session expired", "Please log in again."))
            else -> action(token, order)
        }
    }

    private fun subDistricts(exchange: HttpExchange, country: String, province: String) {
        val list = subDistricts["$country/$province"].orEmpty().map { (code, en, th) ->
            mapOf("sub_district_code" to code, "sub_district_name_en" to en, "sub_district_name_th" to th)
        }
        reply(exchange, 200, ok(list))
    }

    private fun withSession(exchange: HttpExchange, action: () -> Unit) {
        if (exchange.requestHeaders.getFirst("Authorization")?.let { sessions[it] } == null) {
            reply(exchange, 401, error("AUT-401", "Session expired", "Please connect again."))
        } else {
            action()
        }
    }

}
