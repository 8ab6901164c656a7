/*
 * Stores and loads text files under a directory named by the package name, encrypting on write and
 * decrypting on read through the cipher helper. Writes go through writeBytes and reads through
 * readFile. File failures are reported and turned into false or asset text rather than thrown.
 */
package auth

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

class FileManagementRepository(
    private val contextDataProvider: ResourceProvider,
    private val cryptography: CipherHelper,
) : FileManager {

    /**
     * Joins path and name with a slash; callers here pass the package name as the directory.
     */
    fun getFile(path: String, fileName: String): File {
        return File("$path/$fileName")
    }

    suspend fun writeBytes(fileName: String, byteArray: ByteArray): Boolean {
        return try {
            val file = getFile(contextDataProvider.getPackageName(), fileName)
            val fos = BufferedOutputStream(
                FileOutputStream(
                    file,
                    false
                )
            )
            // Append is false, so any existing file is replaced; use closes the stream even if
            // write fails.
            fos.use {
                it.write(byteArray)
                it.flush()
            }
            // Success needs a non-empty file, so writing an empty array returns false even when no
            // error occurs.
            file.exists() && file.length() > 0
        } catch (e: Exception) {
            ErrorReporter2.report(
                e, "FileManagementRepositoryImpl", "writeFile"
            )
            false
        }
    }

    override suspend fun writeEncryptedFile(fileName: String, input: String): Boolean {
        val encrypt = cryptography.encrypt(input)
        // readStream later decodes the stored bytes as UTF-8 text before they are decrypted.
        return writeBytes(fileName, encrypt.toByteArray())
    }

    /**
     * Any read failure is reported and replaced by the asset of the same name; an exception from
     * that fallback is not caught and reaches the caller.
     */
    suspend fun readFile(fileName: String): String {
        return try {
            val file = getFile(contextDataProvider.getPackageName(), fileName)
            val fis = FileInputStream(file)
            readStream(fis)
        } catch (e: Exception) {
            ErrorReporter2.report(
                e,
                "FileManagementRepositoryImpl",
                "readFile"
            )
            // Falls back to the bundled asset of the same name
            readAsset(fileName)
        }
    }

    override suspend fun readDecryptedFile(fileName: String): String {
        val input = readFile(fileName)
        // Whatever readFile returned is decrypted, including asset fallback text, so assets must
        // hold data in the cipher's format.
        return cryptography.decrypt(input)
    }

    fun readAsset(fileName: String): String {
        return readStream(contextDataProvider.getAssets().open(fileName))
    }

    private fun readStream(inputStream: InputStream): String {
        // Closing the reader with use also closes the wrapped stream, including the
        // FileInputStream opened in readFile.
        return inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
    }

}
