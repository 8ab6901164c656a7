package com.vellelia.iservice.callerid.utils

import android.util.Base64
import com.vellelia.iservice.callerid.Config
import java.io.InputStream
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC with the configured key and iv. The iv is fixed, so the same number always encrypts to
 * the same text and stored numbers can be looked up by their encrypted form.
 */
class Aes(private val config: Config) {

    private fun cipher(mode: Int): Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
        init(mode, SecretKeySpec(config.key.toByteArray(), "AES"), IvParameterSpec(config.iv.toByteArray()))
    }

    fun encrypt(value: String): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(value.toByteArray()), Base64.NO_WRAP)

    fun decrypt(value: String): String =
        String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(value, Base64.NO_WRAP)))

    fun toDecryptStream(inputStream: InputStream): InputStream =
        CipherInputStream(inputStream, cipher(Cipher.DECRYPT_MODE))
}
