/*
 * Exposes a React Native method that decrypts a Base64 payload made of a 16-byte IV followed by
 * AES-CBC cipher text. The key is the SHA-256 digest of the given string, and the plain text or
 * any exception goes back through the promise.
 */
package com.lorvivik.crypto

import android.util.Base64

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class CryptoModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  override fun getName(): String {
    return "RNiServiceCrypto"
  }


  @ReactMethod
  fun decrypt(encrypted: String, key: String, promise: Promise) {
    // The key string's character count sets how many digest bytes become the AES key, so it must
    // be 16, 24 or 32, or cipher init throws and the promise rejects.
    val AES_KEY_SIZE: Int = key.length
    val AES_KEY_IV_SIZE: Int = 16
    val CIPHER_MODE = "AES/CBC/PKCS5Padding"
    val KEY_SHA_256 = "SHA-256"
    val KEY_AES = "AES"

    try {
    // The first 16 bytes is the IV and then follows the cipher text
    val preCipher = Base64.decode(encrypted, Base64.DEFAULT)

    // Extract IV
    val iv = preCipher.copyOf(AES_KEY_IV_SIZE)

    // Extract cipher
    val cipher = preCipher.copyOfRange(iv.size, preCipher.size)

    // SHA-256 Digest
    val instance = MessageDigest.getInstance(KEY_SHA_256)
    instance.update(key.toByteArray())
    val digest = instance.digest()
    // For example, a 16-character key keeps the first 16 of the 32 digest bytes, giving AES-128.
    val aesKeyByte: ByteArray = digest.copyOf(AES_KEY_SIZE)

    // Key Spec & IV
    val skeySpec = SecretKeySpec(aesKeyByte, KEY_AES)
    val aes_blockIV = IvParameterSpec(iv)

    // Create cipher
    val cipher_algo = Cipher.getInstance(CIPHER_MODE)
    cipher_algo.init(Cipher.DECRYPT_MODE, skeySpec, aes_blockIV)

    val clearText: ByteArray = cipher_algo.doFinal(cipher)
    val clearString = String(clearText)

    promise.resolve(clearString)
    } catch (e: Exception) {
      promise.reject(e)
    }
  }
}
