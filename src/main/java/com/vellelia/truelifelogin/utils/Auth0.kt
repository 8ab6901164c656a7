/*
 * Generates a random state value and a PKCE code verifier with its SHA-256 challenge, all as
 * unpadded URL-safe Base64 on one line. It also splits a prepared URL back into its verifier,
 * state and bare URL.
 */
package com.vellelia.truelifelogin.utils

import android.util.Base64
import org.json.JSONObject
import java.security.MessageDigest
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

object Auth0 {

    /*
     State
     */
    fun randomState(): String {
        // 16 random bytes encode to 22 characters without padding.
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        val encoding = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        var s = Base64.encodeToString(bytes, encoding)
        return s
    }

    /*
     PKCE Code Challenge
     */
    fun createCodeVerifier(): String {
        val secureRandom = SecureRandom()
        // 32 bytes encode to a 43-character verifier.
        val bytes = ByteArray(32)
        secureRandom.nextBytes(bytes)
        val encoding = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        val s = Base64.encodeToString(bytes, encoding)
        return if (s.isEmpty()) {
            ""
        } else {
            s
        }
    }

    fun createCodeChallenge(verifier: String): String {
        val bytes = verifier.toByteArray(Charsets.US_ASCII)
        // The 32-byte digest also encodes to 43 characters, so the challenge has the same length
        // as the verifier.
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(bytes, 0, bytes.size)
        val digest = messageDigest.digest()
        val encoding = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        val s = Base64.encodeToString(digest, encoding)
        return s
    }

    fun snipVerifierObject(fullURL: String): JSONObject{
        val verifier_code = fullURL.substringAfter("{").substringBefore("}")
        val state = fullURL.substringAfter("state=").substringBefore("&")
        val url = fullURL.replace("{$verifier_code}","")
        val obj = JSONObject()
        obj.put("state",state)
        obj.put("code_verifier",verifier_code)
        obj.put("auth_url",url)
        return obj
    }

}
