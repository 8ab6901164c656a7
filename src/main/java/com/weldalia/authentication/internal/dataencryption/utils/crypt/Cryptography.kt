/*
 * Encrypts, decrypts and hashes strings. encrypt and decrypt are inverse steps around triple DES
 * in ECB mode with PKCS7 padding, and they carry the ciphertext as Base64 text. Both rederive the
 * same fixed key through getSecretKey on every call. encryptLibs and decryptLibs pass the work to
 * a fresh CryptLibImpl keyed with the HASH constant, and hash returns a hex SHA-256 digest.
 */
package com.weldalia.authentication.internal.dataencryption.utils.crypt

import android.util.Base64
import java.io.IOException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

internal object Cryptography {

    private const val HASH = "yeOM4WImML"
    private const val KEY_ALGORITHM_MD = "SHA-1"
    private const val KEY_ALGORITHM_SECRET = "DESede"
    private const val KEY_ALGORITHM_SHA_256 = "SHA-256"
    private const val KEY_SECRET = "73646b616e6474727565696"
    private const val KEY_TRANSFORMATION = "DESede/ECB/PKCS7Padding"

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encrypt(data: String): String {
        val cipher = Cipher.getInstance(KEY_TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey())

        val plainTextBytes = data.toByteArray()
        // Base64.DEFAULT inserts line breaks into long output and ends it with a newline.
        return Base64.encode(cipher.doFinal(plainTextBytes), Base64.DEFAULT).toString(Charsets.UTF_8)
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(data: String): String {
        val decodedValue = Base64.decode(data.toByteArray(), Base64.DEFAULT)
        val cipher = Cipher.getInstance(KEY_TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, getSecretKey())

        // String(ByteArray) decodes as UTF-8, which matches the UTF-8 bytes that encrypt took from
        // data.
        return String(cipher.doFinal(decodedValue))
    }

    fun encryptLibs(data: String): String {
        // Pairs with decryptLibs, which passes the same HASH key to its own new CryptLibImpl.
        return CryptLibImpl().encryptPlainTextWithRandomIV(data, HASH)
    }

    fun decryptLibs(data: String): String {
        return CryptLibImpl().decryptCipherTextWithRandomIV(data, HASH)
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun hash(data: String): String {
        return MessageDigest.getInstance(KEY_ALGORITHM_SHA_256)
            .digest(data.toByteArray())
            .joinToString(separator = "") {
                "%02x".format(it)
            }
    }

    // 3DES key: first 24 bytes of the SHA-1 digest of the secret, zero-padded.
    @Throws(NoSuchAlgorithmException::class)
    private fun getSecretKey(): SecretKey {
        val messageDigest = MessageDigest.getInstance(KEY_ALGORITHM_MD)
        val digestOfPassword = messageDigest.digest(KEY_SECRET.toByteArray(Charsets.UTF_8))
        // SHA-1 gives 20 bytes, so copyOf appends 4 zero bytes to reach the 24 bytes that DESede
        // takes.
        val keyBytes = Arrays.copyOf(digestOfPassword, 24)
        return SecretKeySpec(keyBytes, KEY_ALGORITHM_SECRET)
    }
}
