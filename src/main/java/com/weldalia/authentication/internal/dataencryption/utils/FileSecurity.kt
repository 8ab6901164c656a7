/*
 * Reads and writes files in the local storage directory given by ContextDataProvider, with every
 * path built by buildFileTarget. A name written by writeFile is therefore found by readFile and
 * isFileExists. Writes count as successful only if the file then exists and is non-empty, while
 * reads fall back to assets when the local read throws.
 */
package com.weldalia.authentication.internal.dataencryption.utils

import com.weldalia.authentication.internal.core.provider.ContextDataProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import timber.log.Timber

internal object FileSecurity {

    /**
     * Returns false on any IOException, with FileNotFoundException caught first. File.outputStream
     * overwrites any existing content rather than appending.
     */
    fun writeFile(contextDataProvider: ContextDataProvider, fileName: String, byteArray: ByteArray): Boolean {
        return try {
            val file = File(buildFileTarget(contextDataProvider.getLocalStorageAbsolutePath(), fileName)).apply {
                outputStream().buffered().use {
                    it.write(byteArray)
                    it.flush()
                }
            }
            Timber.d("Created $fileName file success.")
            // This return leaves the function directly, so an empty byteArray yields false even
            // though the write completed.
            return file.exists() && file.length() > 0
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
            false
        } catch (ex: IOException) {
            ex.printStackTrace()
            false
        }
    }

    // Falls back to the bundled asset of the same name when the local file can't be read.
    fun readFile(contextDataProvider: ContextDataProvider, fileName: String): String {
        return try {
            val inputStream = FileInputStream(
                File(buildFileTarget(contextDataProvider.getLocalStorageAbsolutePath(), fileName))
            )
            // Kotlin's bufferedReader decodes as UTF-8, and use closes the underlying stream.
            inputStream.bufferedReader().use { it.readText() }
        } catch (ex: FileNotFoundException) {
            Timber.e("read FileNotFoundException : $ex")
            readAssetsFile(contextDataProvider, fileName)
        } catch (ex: IOException) {
            Timber.e("read IOException : $ex")
            readAssetsFile(contextDataProvider, fileName)
        } catch (ex: Exception) {
            Timber.e("read Exception : $ex")
            readAssetsFile(contextDataProvider, fileName)
        }
    }

    /**
     * Has no catch, so a missing asset throws to the caller, including from readFile's fallback.
     */
    fun readAssetsFile(contextDataProvider: ContextDataProvider, fileName: String): String {
        val inputStream = contextDataProvider.getAssets().open(fileName)
        return inputStream.bufferedReader().use { it.readText() }
    }

    /**
     * A null fileName is rendered by the string template as "null" in the path.
     */
    fun isFileExists(contextDataProvider: ContextDataProvider, fileName: String?): Boolean {
        return File(buildFileTarget(contextDataProvider.getLocalStorageAbsolutePath(), fileName)).exists()
    }

    /**
     * For example, "/data/files" and "key.bin" give "/data/files/key.bin".
     */
    private fun buildFileTarget(path: String, fileName: String?): String {
        return "$path/$fileName"
    }
}
