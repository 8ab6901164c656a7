package auth

import com.weldalia.authentication.internal.dataencryption.utils.crypt.CryptLibImpl as AuthTokenStoreImpl

object CipherHelper {

    private const val SECRET_KEY = "SECRET_KEY_PLACEHOLDER"

    /**
     * Encrypts [data] with a random IV.
     */
    fun encrypt(data: String): String {
        // A new store is made on every call, so nothing is held between calls. Decrypt uses the
        // same fixed key, so it reverses encrypt.
        val authTokenStoreImpl = AuthTokenStoreImpl()
        return authTokenStoreImpl.encryptPlainTextWithRandomIV(data, SECRET_KEY)
    }

    /**
     * Decrypts [data] that was encrypted with a random IV.
     */
    fun decrypt(data: String): String {
        val authTokenStoreImpl = AuthTokenStoreImpl()
        return authTokenStoreImpl.decryptCipherTextWithRandomIV(data, SECRET_KEY)
    }
}
