package auth

import android.util.Base64
import com.google.gson.Gson
import com.weldalia.authentication.domain.model.ConfigsModel
import com.weldalia.authentication.domain.model.RefreshTokenError
import com.weldalia.authentication.domain.usecase.ValidateCase
import com.weldalia.trueidsdk.internal.RefreshTokenErrorParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jose4j.jwk.RsaJwkGenerator
import org.jose4j.jws.AlgorithmIdentifiers
import org.jose4j.jws.JsonWebSignature
import org.jose4j.jwt.JwtClaims
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signinstandin.SignInServer

/** Rules the token pipeline rests on: refresh-error classes and the JWT check's branches. */
@RunWith(RobolectricTestRunner::class)
class TokenRulesTest {

    private class MemoryStore : PreferenceStore {
        val values = HashMap<String, Any?>()
        override fun getBoolean(key: String, defaultValue: Boolean) = values[key] as Boolean? ?: defaultValue
        override fun getString(key: String) = values[key] as String?
        override fun getInt(key: String) = values[key] as Int? ?: 0
        override fun putBoolean(key: String, value: Boolean?) { values[key] = value }
        override fun putString(key: String, value: String?) { values[key] = value }
        override fun putInt(key: String, value: Int?) { values[key] = value }
        override fun remove(key: String) { values.remove(key) }
    }

    private fun config(json: String) = object : ConfigProvider {
        override fun setLanguage(countryCode: String) = Unit
        override fun getConfig(): ConfigsModel = Gson().fromJson(json, ConfigsModel::class.java)
    }

    private val client = AuthConfigStore(MemoryStore()).apply { setClientId("app") }

    private fun token(exp: Long): String {
        val payload = """{"aud":"app","iss":"accounts","sub":"u1","exp":$exp}"""
        return "h." + Base64.encodeToString(payload.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + ".s"
    }

    @Test
    fun refreshErrorCodesMapToTheirClass() {
        val parser = RefreshTokenErrorParser()
        assertTrue(parser.refreshToken("""{"error_code":"1024","error_message":"gone"}""") is RefreshTokenError.Revoked)
        assertTrue(parser.refreshToken("""{"error_code":"1400019"}""") is RefreshTokenError.AccountRemoved)
        assertTrue(parser.refreshToken("""{"error_code":"500"}""") is RefreshTokenError.GeneralError)
        assertEquals(RefreshTokenError.GeneralError("999999", "not json"), parser.refreshToken("not json"))
    }

    @Test
    fun tokenThatIsNotAJwtHasNoReadablePayload() {
        val session = AuthTokenStore(MemoryStore())
        session.setToken("not-a-jwt")
        val ready = config("""{"jwk_url":"http://localhost/jwks","kid_android":"k1"}""")
        assertEquals(ValidateCase.JSON_ENCODE, ValidateJwtUseCaseImpl(session, ready, client).mapSession(1000L))
    }

    @Test
    fun jwtCheckAnswersEachMissingPieceAndExpiry() {
        val prefs = MemoryStore()
        val session = AuthTokenStore(prefs)
        val ready = config("""{"jwk_url":"http://localhost/jwks","kid_android":"k1"}""")
        assertEquals(ValidateCase.ACCESS, ValidateJwtUseCaseImpl(session, ready, client).mapSession(1000L))

        session.setToken(token(exp = 2000))
        assertEquals(ValidateCase.CONFIGS, ValidateJwtUseCaseImpl(session, config("{}"), client).mapSession(1000L))
        assertEquals(ValidateCase.CONFIGS, ValidateJwtUseCaseImpl(session, config("""{"jwk_url":"http://localhost/jwks"}"""), client).mapSession(1000L))
        assertEquals(ValidateCase.CONFIGS, ValidateJwtUseCaseImpl(session, config("""{"kid_android":"k1"}"""), client).mapSession(1000L))
        assertEquals(ValidateCase.DATE_TIME, ValidateJwtUseCaseImpl(session, ready, client).mapSession(null))
        // Within ten minutes of exp counts as expired, and remember-me is set.
        assertEquals(ValidateCase.EXPIRE, ValidateJwtUseCaseImpl(session, ready, client).mapSession(1500L))
        assertEquals(true, prefs.values["auth_key_validate_process"])

        // A live token signed with a key other than the service's (under the service's key id) is INVALID.
        val service = SignInServer { it }
        try {
            session.setToken(JsonWebSignature().apply {
                payload = JwtClaims().apply { issuer = "accounts"; setAudience("app"); subject = "u1"; setExpirationTimeMinutesInTheFuture(60f) }.toJson()
                key = RsaJwkGenerator.generateJwk(2048).privateKey
                keyIdHeaderValue = "signin-key-1"
                algorithmHeaderValue = AlgorithmIdentifiers.RSA_USING_SHA256
            }.compactSerialization)
            val served = config("""{"jwk_url":"${service.baseUrl}jwks","kid_android":"k1"}""")
            assertEquals(ValidateCase.INVALID, ValidateJwtUseCaseImpl(session, served, client).mapSession(System.currentTimeMillis() / 1000))
            assertTrue(service.requests.contains("GET /jwks"))
        } finally {
            service.stop()
        }
    }

    @Test
    fun serviceTokenIsValidOnlyForTheClientItWasIssuedTo() {
        val service = SignInServer { it }
        try {
            fun accessTokenFor(clientId: String): String {
                val code = service.signUp("u-$clientId", "U", "u@example.com", "${service.baseUrl}signup?client_id=$clientId")
                val form = FormBody.Builder().add("login_code", code).build()
                val answer = OkHttpClient().newCall(Request.Builder().url("${service.baseUrl}oauth/token").post(form).build()).execute()
                return JSONObject(answer.body!!.string()).getString("access_token")
            }
            val session = AuthTokenStore(MemoryStore())
            val served = config("""{"jwk_url":"${service.baseUrl}jwks","kid_android":"k1"}""")
            session.setToken(accessTokenFor("app"))
            assertEquals(ValidateCase.VALID, ValidateJwtUseCaseImpl(session, served, client).mapSession(System.currentTimeMillis() / 1000))
            session.setToken(accessTokenFor("other-app"))
            assertEquals(ValidateCase.INVALID, ValidateJwtUseCaseImpl(session, served, client).mapSession(System.currentTimeMillis() / 1000))
        } finally {
            service.stop()
        }
    }
}
