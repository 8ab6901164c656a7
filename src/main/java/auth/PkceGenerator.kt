package auth

import android.util.Base64
import com.weldalia.authentication.domain.model.Auth0Model
import java.security.MessageDigest
import java.security.SecureRandom

internal class PkceGenerator : PkceUseCase {

	/**
	 * Method to generate the PKCE values: code verifier, state and code challenge.
	 */
	override fun getPkce(): Auth0Model {
		// The verifier is made first so the challenge is derived from this same value.
		val verifier = generateCodeVerifier()
		return Auth0Model().apply {
			codeVerifier = verifier
			state = generateState()
			codeChallenge = generateCodeChallenge(verifier)
		}
	}

	/**
	 * Method to generate a cryptographically random code verifier.
	 */
	private fun generateCodeVerifier(): String {
		val sr = SecureRandom()
		// 32 random bytes, Base64-encoded with DEFAULT_FLAG.
		val bytes = ByteArray(DEFAULT_CHALLENGE_VALUE).apply {
			sr.nextBytes(this)
		}
		return Base64.encodeToString(bytes, DEFAULT_FLAG).orEmpty()
	}

	/**
	 * Method to generate a SHA-256 representation of a code [verifier]
	 */
	private fun generateCodeChallenge(verifier: String): String {
		// Hashes the encoded verifier string as ASCII, not the raw random bytes. The 32-byte
		// SHA-256 digest is then Base64-encoded.
		val bytes = verifier.toByteArray(Charsets.US_ASCII)
		val messageDigest: MessageDigest = MessageDigest.getInstance(SHA_256_VALUE)
		messageDigest.update(bytes, 0, bytes.size)
		val digest = messageDigest.digest()
		return Base64.encodeToString(digest, DEFAULT_FLAG).orEmpty()
	}

	/**
	 * Method to generate state code
	 */
	private fun generateState(): String {
		// State is independent of the verifier and uses its own random source.
		val bytes = ByteArray(DEFAULT_CHALLENGE_VALUE).apply {
			SecureRandom().nextBytes(this)
		}
		return Base64.encodeToString(bytes, DEFAULT_FLAG).orEmpty()
	}

	private companion object {
		const val DEFAULT_CHALLENGE_VALUE = 32
		const val DEFAULT_FLAG = 11
		const val SHA_256_VALUE = "SHA-256"
	}
}
