/*
 * Holds temporary session credentials that Gson fills from snake_case keys, and passes them
 * between components as a Parcelable. It also adapts them to Amplify's AWSCredentialsProvider.
 * isComplete reports whether all five values are non-blank. When region is omitted, its default
 * comes from the companion's decrypt routine, which runs each char pair through sixteen rounds
 * keyed by four masked constants.
 */
package com.app.liveness.data.model

import android.os.Parcel
import android.os.Parcelable
import aws.smithy.kotlin.runtime.time.Instant
import com.amplifyframework.auth.AWSCredentials
import com.amplifyframework.auth.AWSCredentialsProvider
import com.amplifyframework.auth.AWSTemporaryCredentials
import com.amplifyframework.auth.AuthException
import com.amplifyframework.core.Consumer

class SessionCredentials(@field:com.google.gson.annotations.SerializedName("session_id") val sessionId: String? = null,
                         @field:com.google.gson.annotations.SerializedName("session_token") val sessionToken: String? = null,
                         @field:com.google.gson.annotations.SerializedName("access_key_id") val accessKeyId: String? = null,
                         @field:com.google.gson.annotations.SerializedName("secret_access_key") val secretAccessKey: String? = null,
                         @field:com.google.gson.annotations.SerializedName("region") val region: String? = defaultRegion()) : Parcelable {
    val credentialsProvider: AWSCredentialsProvider<AWSCredentials>
        get() = object : AWSCredentialsProvider<AWSCredentials> {
            override fun fetchAWSCredentials(onSuccess: Consumer<AWSCredentials>,
                                             onError: Consumer<AuthException>) {
                onSuccess.accept(
                    AWSTemporaryCredentials(
                        accessKeyId ?: "",
                        secretAccessKey ?: "",
                        sessionToken ?: "",
                        Instant.fromEpochSeconds(1000L)
                    )
                )
            }
        }
    /**
     * True only when every value is non-null and holds a non-whitespace char, so a region of "  "
     * gives false.
     */
    val isComplete: Boolean
        get() = listOf(
            sessionId,
            sessionToken,
            accessKeyId,
            secretAccessKey,
            region
        ).all { !it.isNullOrBlank() }

    override fun describeContents(): Int = 0

    /**
     * The order here must match CREATOR, so adding a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionId)
        parcel.writeString(sessionToken)
        parcel.writeString(accessKeyId)
        parcel.writeString(secretAccessKey)
        parcel.writeString(region)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionCredentials> = object : Parcelable.Creator<SessionCredentials> {
            // A null written for region comes back as an explicit null, which bypasses
            // defaultRegion.
            override fun createFromParcel(parcel: Parcel): SessionCredentials = SessionCredentials(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<SessionCredentials?> = arrayOfNulls(size)
        }
        private const val KEY_0 = '\uf256'
        private const val KEY_1 = '\uc64f'
        private const val KEY_2 = '\uae84'
        private const val KEY_3 = '\u983f'
        private const val KEY_MASK = 0x56c2d824bc056ea7L
        /**
         * Computed once when the companion initialises; the second argument sets how many decoded
         * chars are kept.
         */
        private val REGION = decrypt("", 6).intern()
        private val SECRET_ACCESS_KEY = decrypt("", 17).intern()
        private val ACCESS_KEY_ID = decrypt("", 13).intern()
        private val SESSION_TOKEN = decrypt("", 13).intern()
        private val SESSION_ID = decrypt("", 10).intern()
        private fun defaultRegion(): String {
            return decrypt("", 9).intern()
        }

        /**
         * The Int and Char conversions keep only the low 16 bits, so only the mask's low 16 bits
         * affect the round key.
         */
        private fun maskKey(key: Char): Int = (key.code.toLong() xor KEY_MASK).toInt().toChar().code

        // Decodes an obfuscated string literal: 16 rounds of a TEA-style decryption over each pair of chars.
        private fun decrypt(encoded: String, length: Int): String {
            val input = encoded.toCharArray()
            val output = CharArray(input.size)
            val block = CharArray(2)
            val k0 = maskKey(KEY_0)
            val k1 = maskKey(KEY_1)
            val k2 = maskKey(KEY_2)
            val k3 = maskKey(KEY_3)
            var index = 0
            // Reading index + 1 assumes an even-length input.
            while (index < input.size) {
                block[0] = input[index]
                block[1] = input[index + 1]
                // After two rounds the sum is negative (58224 - 2*40503 = -22782), but only its
                // low 16 bits reach the chars through toChar.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1].code
                    val left = block[0].code
                    // The right half is undone first using the left half, and the new right then
                    // undoes the left; swapping these steps would change the output.
                    val newRight = (right - ((left + sum) xor ((left shl 4) + k2) xor ((left ushr 5) + k3))).toChar()
                    block[1] = newRight
                    val mixed = (newRight.code + sum) xor ((newRight.code shl 4) + k0)
                    block[0] = (left - (((newRight.code ushr 5) + k1) xor mixed)).toChar()
                    sum -= 40503
                }
                output[index] = block[0]
                output[index + 1] = block[1]
                index += 2
            }
            // Keeps the first length chars, so length must not exceed the input size.
            return String(output, 0, length)
        }
    }
}
