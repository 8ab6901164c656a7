/*
 * Copies a local file into the shared DCIM or Documents folder, under a subfolder named after the
 * app label, for React Native callers. Both public methods go through one dispatcher. Below
 * Android Q it writes the file directly, and from Q on it inserts a MediaStore entry; both paths
 * end in the same buffered copy. The promise resolves with null on success or rejects with any
 * thrown exception.
 */
package com.lorvivik.fileaccess

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

class ISFileAccessModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
  override fun getName(): String {
    return "ISFileAccess"
  }

  @ReactMethod
  fun saveToGallery(sourceFilePath: String, destFileName: String, promise: Promise) {
    saveToExternalFolder(sourceFilePath, Environment.DIRECTORY_DCIM, destFileName, promise)
  }

  @ReactMethod
  fun saveToDocument(sourceFilePath: String, destFileName: String, promise: Promise) {
    saveToExternalFolder(sourceFilePath, Environment.DIRECTORY_DOCUMENTS, destFileName, promise)
  }

  private fun saveToExternalFolder(sourceFilePath: String, destFolder: String, destFileName: String, promise: Promise) {
    val sourceFile = File(sourceFilePath.replace("file://", ""))
    try {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        legacySaveToExternalFolder(reactApplicationContext, sourceFile, destFolder, destFileName)
      } else {
        androidQSaveToExternalFolder(reactApplicationContext, sourceFile, destFolder, destFileName)
      }
      promise.resolve(null)
    } catch (e: Exception) {
      promise.reject(e)
    }
  }

  private fun legacySaveToExternalFolder(context: Context, sourceFile: File, destFolder: String, destFileName: String) {
    // Below Q the target is a real directory path such as DCIM/<app label>/destFileName, and
    // mkdirs creates missing parents before the output stream opens.
    val destFolder = File(Environment.getExternalStoragePublicDirectory(destFolder), getAppLabel(context))
    val destFile = File(destFolder, destFileName)
    destFolder.mkdirs()
    FileInputStream(sourceFile).use { inputStream ->
      FileOutputStream(destFile).use { outputStream ->
        saveFile(inputStream, outputStream)
      }
    }
  }

  private fun androidQSaveToExternalFolder(context: Context, sourceFile: File, destFolder: String, destFileName: String) {
    val resolver: ContentResolver = context.contentResolver
    val values = ContentValues()
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, destFileName)
    // RELATIVE_PATH places the entry under the same <folder>/<app label> layout that the legacy
    // path writes.
    values.put(MediaStore.MediaColumns.RELATIVE_PATH, destFolder + "/" + getAppLabel(context))

    // DCIM maps to the images table and Documents to the general files table; any other folder
    // falls through to Downloads.
    val table = when (destFolder) {
      Environment.DIRECTORY_DCIM -> {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
      }
      Environment.DIRECTORY_DOCUMENTS -> {
        MediaStore.Files.getContentUri("external")
      }
      else -> {
        MediaStore.Downloads.EXTERNAL_CONTENT_URI
      }
    }
    val uri = resolver.insert(table, values)
    FileInputStream(sourceFile).use { inputStream ->
      val outputStream = resolver.openOutputStream(uri!!)
      outputStream!!.use { saveFile(inputStream, it) }
    }
  }

  private fun getAppLabel(context: Context): String {
    val pm = context.packageManager
    var appInfo: ApplicationInfo? = null
    try {
      appInfo = pm.getApplicationInfo(context.applicationInfo.packageName, 0)
    } catch (_: PackageManager.NameNotFoundException) {
    }
    // Falls back to "Unknown" as the folder name when the package lookup fails.
    return (if (appInfo != null) pm.getApplicationLabel(appInfo) else "Unknown") as String
  }

  private fun saveFile(inputStream: InputStream, outputStream: OutputStream) {
    val stream = DataOutputStream(outputStream)
    val byteBuffer = ByteArray(4096)
    var count: Int
    while (inputStream.read(byteBuffer).also { count = it } != -1) {
      stream.write(byteBuffer, 0, count)
    }
    // Closing the DataOutputStream also closes the underlying output stream it wraps.
    stream.flush()
    stream.close()
  }
}
