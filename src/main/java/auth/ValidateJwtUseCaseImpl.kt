/*
 * Checks the stored session token and returns a ValidationResult saying whether it can be used.
 * The steps run in a fixed order: token present, config present, sessionId given, payload decodes,
 * early expiry, then signature and claims verification against keys fetched from the configured
 * JWK URL. Both the early-expiry check and library error code 1 also set remember-me before
 * returning EXPIRE. Failures are reported with attributes and mapped to result values rather than
 * thrown.
 */
package auth

import com.weldalia.authentication.domain.usecase.ValidateCase as ValidationResult
import org.jose4j.jwk.HttpsJwks
import org.jose4j.jwt.NumericDate
import org.jose4j.jwt.consumer.InvalidJwtException
import org.jose4j.jwt.consumer.JwtConsumerBuilder
import org.jose4j.keys.resolvers.HttpsJwksVerificationKeyResolver
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class ValidateJwtUseCaseImpl(
    private val sessionRepository: UserSessionStore,
    private val configsModelRepository: ConfigProvider,
    private val authPreferenceRepository: AuthPreferenceRepository
) : SessionIdMapper {

    private companion object {
        const val CLAIM_AUDIENCE_AZP = "aud"
        const val CLAIM_ISSUER_AZP = "iss"
        const val CLAIM_EXPIRATION_AZP = "exp"
    }

    /**
     * Created on the first call that reaches verification and reused after that, so a later change
     * to apiJwkUrl is not picked up by this instance.
     */
    private var jwkProvider: HttpsJwks? = null

    override fun mapSession(sessionId: Long?): ValidationResult {
        val token = sessionRepository.getToken()
        return if (!token.isNullOrEmpty()) {
            // Both values must be non-empty before any decoding starts; otherwise CONFIGS is
            // returned.
            if (configsModelRepository.getConfig().apiJwkUrl.isEmpty() || configsModelRepository.getConfig().kidAndroid.isEmpty()) {
                return ValidationResult.CONFIGS
            }
            try {
                if (sessionId != null) {
                    // A payload that cannot be decoded gives JSON_ENCODE. A missing iss, aud or
                    // exp claim makes the JSONObject getters throw, which ends in EXCEPTION.
                    val jwtPayload = AuthUtils.decodePayload(sessionRepository.getToken())
                        ?: return ValidationResult.JSON_ENCODE

                    val jsonObject = JSONObject(jwtPayload)
                    val aud = jsonObject.getString(CLAIM_AUDIENCE_AZP)
                    val iss = jsonObject.getString(CLAIM_ISSUER_AZP)

                    val timeLimit = TimeUnit.MINUTES.toSeconds(10)
                    val expiration = jsonObject.getLong(CLAIM_EXPIRATION_AZP)
                    // sessionId is compared as epoch seconds against exp minus 600. For example,
                    // with exp 10000 and sessionId 9500, 9400 is before 9500, so the result is
                    // EXPIRE. With sessionId 9300, verification continues.
                    if (NumericDate.fromSeconds(expiration - timeLimit).isBefore(NumericDate.fromSeconds(sessionId))) {
                        sessionRepository.setRememberMe(true)
                        return ValidationResult.EXPIRE
                    }

                    jwkProvider =
                        jwkProvider ?: HttpsJwks(configsModelRepository.getConfig().apiJwkUrl)
                    // The one-hour skew applies only to the library's own expiration check, which
                    // is separate from the ten-minute margin above.
                    JwtConsumerBuilder()
                        .setRequireExpirationTime()
                        .setAllowedClockSkewInSeconds(3600)
                        .setRequireSubject()
                        .setExpectedIssuer(iss)
                        .setExpectedAudience(authPreferenceRepository.getClientId())
                        .setVerificationKeyResolver(HttpsJwksVerificationKeyResolver(jwkProvider))
                        .setRelaxVerificationKeyValidation()
                        .build()
                        .processToClaims(sessionRepository.getToken())
                    ValidationResult.VALID
                } else {
                    ValidationResult.DATE_TIME
                }
            } catch (e: InvalidJwtException) {
                val errors = mapOf(
                    "Key" to "ValidateJwtUseCase",
                    "Value" to "(InvalidJwtException) ${e.localizedMessage}"
                )
                Exception(e.localizedMessage).reportWithAttributes(errors)
                // Error code 1 takes the same path as early expiry. Every other code gives
                // INVALID.
                when {
                    e.hasErrorCode(1) -> {
                        sessionRepository.setRememberMe(true)
                        ValidationResult.EXPIRE
                    }

                    e.hasErrorCode(9) -> {
                        ValidationResult.INVALID
                    }

                    else -> {
                        ValidationResult.INVALID
                    }
                }
            } catch (e: Exception) {
                val errors = mapOf(
                    "Key" to "ValidateJwtUseCase",
                    "Value" to "(Exception) ${e.localizedMessage}"
                )
                Exception(e.localizedMessage).reportWithAttributes(errors)
                ValidationResult.EXCEPTION
            }
        } else {
            // A null or empty token gives ACCESS.
            ValidationResult.ACCESS
        }
    }
}
