// Stand-in for the login SDK's sign-in service and customer API (a plain stand-in, on this machine):
// config file, PKCE code exchange, sign-up login codes and refresh (refused once revoked), user info, JWKS, revoke, QR login, and the customer API
// (bindings, subscriptions, subscribers, points, B2B orders), with the state kept here.
package signinstandin

import com.sun.net.httpserver.HttpExchange
import org.jose4j.jwk.JsonWebKeySet
import org.jose4j.jwk.RsaJwkGenerator
import org.jose4j.jws.AlgorithmIdentifiers
import org.jose4j.jws.JsonWebSignature
import org.jose4j.jwt.JwtClaims
import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import standin.StandInServer

/**
 * Users are keyed by subject. The sign-in page's part (the user signing in) is [signIn], which
 * issues a one-time code for the PKCE challenge of the login URL; the token endpoint checks the
 * verifier against it and issues RS256-signed JWTs that the JWKS endpoint lets clients verify.
 * [encryptConfig] seals the environment config file the way the SDK expects to read it.
 */
class SignInServer(private val encryptConfig: (String) -> String) : StandInServer() {
    private class Grant(val sub: String, val clientId: String, val challenge: String)
    private class Session(val sub: String, val clientId: String, var accessToken: String, var refreshToken: String)

    private val key = RsaJwkGenerator.generateJwk(2048).apply { keyId = "signin-key-1" }
    private val users = ConcurrentHashMap<String, Map<String, Any>>()
    private val bindings = ConcurrentHashMap<String, MutableList<Map<String, String>>>()
    private val codes = ConcurrentHashMap<String, Grant>()
    private val loginCodes = ConcurrentHashMap<String, Grant>()
    private val sessions = Collections.synchronizedList(mutableListOf<Session>())
    private val subscriptions = ConcurrentHashMap<String, MutableList<Map<String, String>>>()
    private val subscribers = ConcurrentHashMap<String, MutableList<Map<String, Any>>>()
    private val points = ConcurrentHashMap<String, Int>()
    private val partnerKeys = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()
    /** QR codes shown by another device, with the subject that approved each (empty while waiting). */
    private val qrCodes = ConcurrentHashMap<String, String>()

    /** Refresh tokens of sessions the service revoked: refused with the revoked code. */
    private val revokedRefreshTokens = Collections.synchronizedSet(mutableSetOf<String>())

    /** Lifetime of the access tokens issued from now on. */
    @Volatile var tokenLifetimeSeconds = 3600

    override val baseUrl: String get() = super.baseUrl + "/"

    override fun serverError(e: Exception): String = gson.toJson(mapOf("error" to e.toString()))

    fun addUser(sub: String, displayName: String, email: String) {
        users[sub] = mapOf("display_name" to displayName, "avatar" to "", "trueid" to mapOf("email" to email))
    }

    fun addBinding(sub: String, partnerCode: String, bindingValue: String, status: String = "active") {
        bindings.getOrPut(sub) { Collections.synchronizedList(mutableListOf()) }.add(
            mapOf(
                "id" to UUID.randomUUID().toString(), "account_id" to sub, "status" to status,
                "partner_code" to partnerCode, "binding_value" to bindingValue
            )
        )
    }

    fun addSubscription(sub: String, offerCode: String, status: String = "active") {
        subscriptions.getOrPut(sub) { Collections.synchronizedList(mutableListOf()) }.add(
            mapOf("account_id" to sub, "subscription_id" to UUID.randomUUID().toString(), "offer_code" to offerCode, "status" to status)
        )
    }

    fun addSubscriber(sub: String, partnerCode: String, status: String = "active") {
        val now = System.currentTimeMillis().toString()
        subscribers.getOrPut(sub) { Collections.synchronizedList(mutableListOf()) }.add(
            mapOf(
                "id" to UUID.randomUUID().toString(), "account_id" to sub, "partner_code" to partnerCode,
                "partner_subscriber_id" to UUID.randomUUID().toString(), "status" to status,
                "products" to emptyList<Any>(), "services" to emptyList<Any>(), "last_refresh" to now, "create_date" to now
            )
        )
    }

    fun addPoints(sub: String, amount: Int) {
        points.merge(sub, amount, Int::plus)
    }

    /** A partner's key for the B2B order API. */
    fun addPartnerKey(apiKey: String) {
        partnerKeys[apiKey] = Collections.synchronizedList(mutableListOf())
    }

    /** The orders the partner with [apiKey] placed, as their JSON bodies. */
    fun ordersOf(apiKey: String): List<Map<String, Any?>> = partnerKeys[apiKey].orEmpty().toList()

    /** Revokes the sessions of [sub] at the service: their refresh tokens are refused from now on. */
    fun revokeSessions(sub: String) = synchronized(sessions) {
        sessions.filter { it.sub == sub }.forEach { sessions.remove(it); revokedRefreshTokens.add(it.refreshToken) }
    }

    /** What another device shows when it waits for a QR login: the code to scan. */
    fun newQrCode(): String = UUID.randomUUID().toString().also { qrCodes[it] = "" }

    /** The subject that approved [qrCode] by scanning it, or null while it waits. */
    fun qrApprovedBy(qrCode: String): String? = qrCodes[qrCode]?.ifEmpty { null }

    /** What the web sign-in page does when [sub] signs in on [loginUrl]: a one-time code for its challenge. */
    fun signIn(sub: String, loginUrl: String): String {
        require(users.containsKey(sub)) { "unknown user $sub" }
        val query = parseForm(URI(loginUrl).rawQuery.orEmpty())
        val code = UUID.randomUUID().toString()
        codes[code] = Grant(sub, query["client_id"].orEmpty(), query["code_challenge"].orEmpty())
        return code
    }

    /** What the web sign-up page does when a new user registers on [signUpUrl]: the user, and a one-time login code. */
    fun signUp(sub: String, displayName: String, email: String, signUpUrl: String): String {
        addUser(sub, displayName, email)
        val code = UUID.randomUUID().toString()
        loginCodes[code] = Grant(sub, parseForm(URI(signUpUrl).rawQuery.orEmpty())["client_id"].orEmpty(), "")
        return code
    }

    /** The environment config the SDK reads, with every URL on this server. */
    private fun configJson(): String = gson.toJson(
        mapOf(
            "identity" to mapOf(
                "api_get_token_url" to baseUrl + "oauth/token",
                "api_get_user_info_url" to baseUrl + "userinfo",
                "api_revoke_url" to baseUrl + "oauth/revoke",
                "jwk_url" to baseUrl + "jwks",
                "kid_android" to key.keyId,
                "web_signin_url" to baseUrl + "signin",
                "web_signup_url" to baseUrl + "signup",
                "web_verify_thaiid_url" to baseUrl + "verify-thaiid",
                "api_auth_qrcode" to baseUrl + "qr/approve"
            ),
            "qr" to mapOf(
                "scanner" to mapOf(
                    "en" to mapOf("scan_msg_1" to "Scan the QR code", "scan_login" to "Log in", "confirm_msg_1" to "Log in on the other device?", "confirm_button" to "Confirm"),
                    "th" to mapOf("scan_msg_1" to "สแกนคิวอาร์โค้ด", "scan_login" to "เข้าสู่ระบบ", "confirm_msg_1" to "เข้าสู่ระบบบนอุปกรณ์อื่น?", "confirm_button" to "ยืนยัน")
                )
            ),
            "partner" to mapOf(
                "api_get_binding_customer" to baseUrl + "customers/{id}/binding",
                "api_get_subscriptions_customer" to baseUrl + "customers/{id}/subscriptions",
                "api_get_subscriber_customer" to baseUrl + "customers/{id}/subscribers",
                "api_get_truepoint_customer" to baseUrl + "points",
                "api_get_truepoint_default_fields" to "balance",
                "api_post_orders_b2b" to baseUrl + "b2b/orders",
                "uri_checkout" to baseUrl + "checkout"
            )
        )
    )

    override fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = String(exchange.requestBody.readBytes())
        val form = if (exchange.requestMethod == "POST") parseForm(body) else emptyMap()
        when {
            path.endsWith("/Q1myl4xIXa.txt") -> reply(exchange, 200, encryptConfig(configJson()))
            path == "/jwks" -> reply(exchange, 200, JsonWebKeySet(key).toJson())
            path == "/oauth/token" -> token(exchange, form)
            path == "/oauth/revoke" -> {
                val session = sessionOf(exchange)
                if (session == null) reply(exchange, 401, "{\"status\":false}")
                else {
                    sessions.remove(session)
                    reply(exchange, 200, gson.toJson(mapOf("status" to true, "device_id" to form["device_id"])))
                }
            }
            path == "/userinfo" -> {
                val session = sessionOf(exchange) ?: return reply(exchange, 401, "{}")
                reply(exchange, 200, gson.toJson(users[session.sub]))
            }
            path.startsWith("/customers/") -> {
                val session = sessionOf(exchange)
                val list = when (path) {
                    "/customers/${session?.sub}/binding" -> bindings
                    "/customers/${session?.sub}/subscriptions" -> subscriptions
                    "/customers/${session?.sub}/subscribers" -> subscribers
                    else -> return reply(exchange, 401, "{}")
                }[session!!.sub].orEmpty()
                val status = parseForm(exchange.requestURI.rawQuery.orEmpty())["status"]
                val answer = list.filter { status == null || it["status"] == status }
                reply(exchange, 200, gson.toJson(mapOf("code" to 200, "message" to "success", "data" to answer)))
            }
            path == "/points" -> {
                val session = sessionOf(exchange) ?: return reply(exchange, 401, "{}")
                val query = parseForm(exchange.requestURI.rawQuery.orEmpty())
                val account = mutableMapOf<String, Any>("account_id" to session.sub)
                if ("balance" in query["fields"].orEmpty().split(",")) account["balance"] = points[session.sub] ?: 0
                reply(exchange, 200, gson.toJson(mapOf("code" to 200, "data" to account, "extensions" to query["extensions"])))
            }
            path == "/b2b/orders" -> {
                val orders = partnerKeys[exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")]
                    ?: return reply(exchange, 401, "{\"error\":\"invalid_api_key\"}")
                val order = gson.fromJson<Map<String, Any?>>(body, Map::class.java) +
                    ("order_id" to UUID.randomUUID().toString())
                orders.add(order)
                reply(exchange, 201, gson.toJson(mapOf("code" to 201, "order_id" to order["order_id"], "status" to "created")))
            }
            path == "/qr/approve" -> {
                val token = form["refresh_token"].orEmpty()
                val session = synchronized(sessions) { sessions.firstOrNull { it.accessToken == token || it.refreshToken == token } }
                val qrCode = form["qr_data"].orEmpty()
                if (session == null || form["grant_type"] != "qr_code") return reply(exchange, 401, "{\"error\":\"invalid_grant\"}")
                if (qrCodes.replace(qrCode, "", session.sub) != true) return reply(exchange, 400, "{\"error\":\"invalid_qr\"}")
                // The SDK reads this answer as one JSON string.
                reply(exchange, 200, gson.toJson("approved"))
            }
            else -> reply(exchange, 404, "{}")
        }
    }

    private fun token(exchange: HttpExchange, form: Map<String, String>) {
        val session: Session? = when (form["grant_type"]) {
            "authorization_code" -> {
                val grant = codes.remove(form["code"].orEmpty())
                if (grant == null || grant.clientId != form["client_id"] || grant.challenge != challengeOf(form["code_verifier"].orEmpty())) null
                else Session(grant.sub, grant.clientId, "", "").also { sessions.add(it) }
            }
            // A login code from the sign-up page comes without a grant type.
            null -> loginCodes.remove(form["login_code"].orEmpty())?.let { Session(it.sub, it.clientId, "", "").also { s -> sessions.add(s) } }
            "refresh_token" -> {
                if (form["refresh_token"].orEmpty() in revokedRefreshTokens) return reply(
                    exchange, 400, gson.toJson(mapOf("error" to mapOf("code" to "1024", "message" to "Refresh token revoked")))
                )
                synchronized(sessions) { sessions.firstOrNull { it.refreshToken == form["refresh_token"] } }
            }
            else -> null
        }
        if (session == null) return reply(exchange, 400, gson.toJson(mapOf("error" to "invalid_grant")))
        val expiresIn = tokenLifetimeSeconds
        session.accessToken = sign(session, expiresIn)
        session.refreshToken = sign(session, expiresIn * 24)
        reply(
            exchange, 200, gson.toJson(
                mapOf(
                    "access_token" to session.accessToken, "refresh_token" to session.refreshToken,
                    "token_type" to "Bearer", "expires_in" to expiresIn
                )
            )
        )
    }

    private fun sign(session: Session, seconds: Int): String {
        val claims = JwtClaims().apply {
            issuer = baseUrl
            setAudience(session.clientId)
            subject = session.sub
            setExpirationTimeMinutesInTheFuture(seconds / 60f)
            setIssuedAtToNow()
            setGeneratedJwtId()
        }
        return JsonWebSignature().apply {
            payload = claims.toJson()
            key = this@SignInServer.key.privateKey
            keyIdHeaderValue = this@SignInServer.key.keyId
            algorithmHeaderValue = AlgorithmIdentifiers.RSA_USING_SHA256
        }.compactSerialization
    }

    private fun sessionOf(exchange: HttpExchange): Session? {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ") ?: return null
        // Only the session's access token is accepted as the bearer.
        return synchronized(sessions) { sessions.firstOrNull { it.accessToken == token } }
    }

    private fun challengeOf(verifier: String): String =
        Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))

    private fun parseForm(body: String): Map<String, String> =
        body.split("&").filter { it.contains("=") }.associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
}
