/*
 * Contract for encrypting and decrypting strings with a caller-supplied key; either method may
 * throw any Exception.
 */
package com.weldalia.authentication.internal.dataencryption.utils.crypt

interface CryptLib {
    @Throws(Exception::class)
    fun encryptPlainTextWithRandomIV(plainText: String, key: String): String

    @Throws(Exception::class)
    fun decryptCipherTextWithRandomIV(cipherText: String, key: String): String
}
