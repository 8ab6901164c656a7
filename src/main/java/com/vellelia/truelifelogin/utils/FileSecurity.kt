/*
 * Stores JSON text as files in the app's private files directory, passing it through Security's
 * encryptLibs on write and decryptLibs on read. When reading the private copy fails, read falls
 * back to the bundled asset of the same name, decrypted the same way.
 */
package com.vellelia.truelifelogin.utils

import android.content.Context

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object FileSecurity {

    private val TAG = FileSecurity::class.java.simpleName

    fun write(context: Context, fileName: String, json: String?) {
        // A null json writes nothing and leaves any existing file as it was.
        json?.let {
            try {
                val file = File(getJsonPath(context, fileName))
                // Passing false truncates the file, so each write replaces the previous contents
                // instead of appending.
                BufferedOutputStream(FileOutputStream(file, false)).use { bw ->
                    val security = Security(context).encryptLibs(it)
                    bw.write(security.toByteArray())
                    bw.flush()
                }
                Logcat.d(TAG, "Created $fileName file success.")
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun read(context: Context, fileName: String): String {
        return try {
            val file = File(getJsonPath(context, fileName))
            val text = file.readText()
            Security(context).decryptLibs(text)
        } catch (e: FileNotFoundException) {
            Logcat.e(TAG, "read FileNotFoundException : $e")
            readAssets(context, fileName)
        } catch (e: IOException) {
            Logcat.e(TAG, "read IOException : $e")
            readAssets(context, fileName)
        } catch (e: Exception) {
            Logcat.e(TAG, "read Exception : $e")
            readAssets(context, fileName)
        }
    }

    fun delete(context: Context, fileName: String) {
        val path = context.filesDir.absolutePath + "/" + fileName
        val file = File(path)
        // The boolean result is not checked, so the message below is logged whether or not a file
        // was removed.
        file.delete()
        Logcat.d(TAG, "deleted $fileName file success")
    }

    fun readAssets(context: Context, fileName: String): String {
        val text = context.assets.open(fileName).bufferedReader().use {
            it.readText()
        }
        return Security(context).decryptLibs(text)
    }

    fun isExists(context: Context, fileName: String?): Boolean {
        val file = File(getJsonPath(context, fileName))
        return file.exists()
    }

    /**
     * A null fileName is concatenated as the text "null".
     */
    private fun getJsonPath(context: Context, fileName: String?): String = context.filesDir.absolutePath + "/" + fileName

}
