/*
 * Encrypts strings with AES-GCM into Base64 text, picking the Base64 codec by Android API level,
 * and reads an image file into raw bytes. The static companion helpers need no instance; an
 * instance offers only the file reader.
 */
package liveness.sdk.core.data.model

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Build
import java.io.File
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

@SuppressLint("NewApi")
internal class DataEncryptor(val secretKey: SecretKey) {

    companion object {
        /**
         * Turns the text into bytes with the platform default charset, encrypts them and
         * Base64-encodes the result; a 5-byte input gives 21 bytes before encoding, because GCM
         * appends its 16-byte tag.
         */
        @JvmStatic
        fun encrypt(key: SecretKey, data: String): String {
            val dataBytes = data.toByteArray()
            val encryptedBytes = encryptBytes(dataBytes, key) ?: throw IllegalArgumentException("Fail encrypted")
            return encodeBase64(encryptedBytes)
        }

        private fun encryptBytes(data: ByteArray, key: SecretKey): ByteArray? {
            // Fixed all-zero IV
            val initializationVector = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                java.util.Base64.getDecoder().decode("AAAAAAAAAAAAAAAA".toByteArray())
            } else {
                android.util.Base64.decode("AAAAAAAAAAAAAAAA", android.util.Base64.DEFAULT)
            }
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // The 128 passed to the spec is the authentication tag length in bits.
            cipher.init(
                Cipher.ENCRYPT_MODE,
                SecretKeySpec(key.encoded, "AES"),
                GCMParameterSpec(128, initializationVector)
            )
            return cipher.doFinal(data)
        }

        private fun encodeBase64(bytes: ByteArray): String {
            // Both branches give one unbroken line, since the java.util basic encoder adds no line
            // breaks and the android fallback is given NO_WRAP.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) java.util.Base64.getEncoder().encodeToString(bytes)
            else android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP)
        }
    }

    fun readImageBytes(imagePath: String?): ByteArray? {
        // Returns the file's bytes unchanged; any Throwable, including the one the File
        // constructor throws for a null path, gives null instead.
        return try {
            val imageFile = File(imagePath)
            imageFile.inputStream().use { fileInputStream ->
                BitmapFactory.decodeStream(fileInputStream)
            }
            imageFile.readBytes()
        } catch (e: Throwable) { null }
    }
}
