/*
 * Decides whether the stored access token can be used and reports the outcome as a ValidateCase.
 * execute first checks that a token, the JWK config values and a current time are present. It then
 * reads the payload to test expiry with a ten-minute margin, and finally verifies the token
 * against a key fetched from the configured JWK URL. Exceptions are logged and mapped to EXPIRE,
 * INVALID or EXCEPTION. An expiry outcome sets the validate-process flag, which makes the next
 * call pause first.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.repository.AuthPreferenceRepository
import com.weldalia.authentication.data.repository.ConfigsModelRepository
import com.weldalia.authentication.internal.core.coroutines.CoroutineDispatcherProvider
import com.weldalia.authentication.logging.AuthLog
import com.weldalia.authentication.utils.AuthUtils

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.jose4j.jwk.HttpsJwks
import org.jose4j.jwt.NumericDate
import org.jose4j.jwt.consumer.InvalidJwtException
import org.jose4j.jwt.consumer.JwtConsumerBuilder
import org.jose4j.keys.resolvers.HttpsJwksVerificationKeyResolver
import org.json.JSONObject

import timber.log.Timber

class ValidateJwtUseCaseImpl(
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val configsModelRepository: ConfigsModelRepository,
    private val coroutineDispatcher: CoroutineDispatcherProvider
) : ValidateJwtUseCase {

    companion object {
        /**
         * Safety margin in minutes: a token counts as expired this long before its real exp claim.
         */
        private const val BEFORE_EXPIRE_MINUTES = 10L
    }

    override fun execute(currentTime: Long?): ValidateCase {
        // When an earlier call found the token expired, the calling thread blocks for two seconds
        // before any checks run.
        if (authPreferenceRepository.isValidateProcess()) {
            runBlocking {
                withContext(coroutineDispatcher.io()) {
                    Timber.w("(AuthModule) execute thread : ${Thread.currentThread().name}")
                    delay(2000)
                }
            }
        }
        if (authPreferenceRepository.getAccessToken().isNullOrEmpty()) {
            return ValidateCase.ACCESS
        }
        if (configsModelRepository.getConfigs().apiJwkUrl.isEmpty() ||
            configsModelRepository.getConfigs().kidAndroid.isEmpty()
        ) {
            return ValidateCase.CONFIGS
        }
        try {
            // currentTime is read as epoch seconds, since it is passed to NumericDate.fromSeconds
            // below.
            if (currentTime == null) {
                return ValidateCase.DATE_TIME
            }

            // A null payload skips to JSON_ENCODE; a missing aud, iss or exp makes JSONObject
            // throw, which ends in EXCEPTION.
            AuthUtils.getPayload(authPreferenceRepository.getAccessToken())?.let {
                val jsonObject = JSONObject(it)
                val aud = jsonObject.getString("aud")
                val iss = jsonObject.getString("iss")
                // Example: exp 1_700_000_000 minus 600 seconds gives 1_699_999_400, so a
                // currentTime of 1_699_999_500 returns EXPIRE.
                val exp = jsonObject.getLong("exp") - TimeUnit.MINUTES.toSeconds(
                    BEFORE_EXPIRE_MINUTES
                )

                if (NumericDate.fromSeconds(exp).isBefore(NumericDate.fromSeconds(currentTime))) {
                    authPreferenceRepository.setValidateProcess(true)
                    return ValidateCase.EXPIRE // Token Expired
                }

                HttpsJwks(configsModelRepository.getConfigs().apiJwkUrl).apply {
                    // Reading jsonWebKeys fetches the key set over HTTPS; the first key whose
                    // keyId contains kidAndroid as a substring is used, otherwise WEB_KEY.
                    val key = jsonWebKeys.find { jsonWebKey ->
                        jsonWebKey.keyId.contains(configsModelRepository.getConfigs().kidAndroid)
                    } ?: return ValidateCase.WEB_KEY

                    // processToClaims throws InvalidJwtException on any failed check; the issuer
                    // is taken from the token's own payload, while the audience must equal the
                    // stored client id.
                    JwtConsumerBuilder()
                        .setRequireExpirationTime()
                        .setAllowedClockSkewInSeconds((60 * 60)) // 1 hour
                        .setRequireSubject()
                        .setExpectedIssuer(iss)
                        .setExpectedAudience(authPreferenceRepository.getClientId())
                        .setVerificationKeyResolver(HttpsJwksVerificationKeyResolver(this))
                        .setVerificationKey(key.key)
                        .setRelaxVerificationKeyValidation()
                        .build().processToClaims(authPreferenceRepository.getAccessToken())
                    return ValidateCase.VALID
                }
            }

            return ValidateCase.JSON_ENCODE // Payload could not be read
        } catch (e: InvalidJwtException) {
            val errorData = mapOf<String, String>(
                Pair("Key", "ValidateJwtUseCase"),
                Pair("Value", "(InvalidJwtException) ${e.localizedMessage}")
            )
            AuthLog.recordHandledException(Exception(e.localizedMessage), errorData)
            // Only error code 1 sets the validate-process flag and returns EXPIRE; any other code
            // returns INVALID.
            return if (e.hasErrorCode(1)) {
                authPreferenceRepository.setValidateProcess(true)
                ValidateCase.EXPIRE // Token Expired
            } else if (e.hasErrorCode(9)) {
                ValidateCase.INVALID
            } else {
                ValidateCase.INVALID
            }
        } catch (e: Exception) {
            // Reached by network, key or JSON failures, all reported as EXCEPTION.
            val errorData = mapOf<String, String>(
                Pair("Key", "ValidateJwtUseCase"),
                Pair("Value", "(Exception) ${e.localizedMessage}")
            )
            AuthLog.recordHandledException(Exception(e.localizedMessage), errorData)
            return ValidateCase.EXCEPTION // Exception
        }
    }
}
