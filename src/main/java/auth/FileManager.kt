package auth

/** Encrypted files in the app's storage, read back decrypted. */
interface FileManager {
    suspend fun writeEncryptedFile(fileName: String, input: String): Boolean
    suspend fun readDecryptedFile(fileName: String): String
}
