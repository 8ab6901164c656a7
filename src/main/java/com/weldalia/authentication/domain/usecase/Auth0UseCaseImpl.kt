/*
 * Builds a fresh PKCE set on each execute call and returns it in an Auth0Model: a random code
 * verifier, a random state, and a code challenge derived from that verifier. The verifier must be
 * created first, because the challenge is computed from it.
 */
package com.weldalia.authentication.domain.usecase

import android.util.Base64
import com.weldalia.authentication.domain.model.Auth0Model
import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Class generate Auth0
 */
class Auth0UseCaseImpl : Auth0UseCase {

    override fun execute(): Auth0Model {
        val codeVerifier = createCodeVerifier()
        return Auth0Model().apply {
            this.codeVerifier = codeVerifier
            state = randomState()
            codeChallenge = createCodeChallenge(codeVerifier)
        }
    }

    /**
     * 128 random bits printed as a decimal string, so its length varies, up to 39 digits.
     */
    private fun randomState() = BigInteger(128, SecureRandom()).toString()

    private fun createCodeVerifier(): String {
        val sr = SecureRandom()
        // 32 bytes encode to 43 URL-safe characters with no padding.
        val verifierBytes = ByteArray(32)
        sr.nextBytes(verifierBytes)
        val value = Base64.encodeToString(
            verifierBytes,
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        ) ?: ""
        return if (value.isEmpty()) "" else value
    }

    private fun createCodeChallenge(codeVerifier: String): String {
        val bytes = codeVerifier.toByteArray(charset("US-ASCII"))
        val messageDigest = MessageDigest.getInstance(
            "SHA-256"
        )
        messageDigest.update(bytes, 0, bytes.size)
        val digest = messageDigest.digest()
        return Base64.encodeToString(
            digest,
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        ) ?: ""
    }
}
