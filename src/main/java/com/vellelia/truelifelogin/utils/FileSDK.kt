/*
 * Keeps per-package marker files and a token file in a per-environment folder in shared external
 * storage. The folder is the Documents directory from KitKat on, otherwise the external storage
 * root. pathRoot picks a folder name from string resources using the environment stored in
 * PreferencesTrueID, and pathData appends "package" to it. getDirectory turns either path into a
 * directory and creates it when missing. Marker files are named after package names and hold the
 * app's first-install time passed through Security.encrypt. getFilesDirectory prunes them by
 * UtilsSDK.launchApplication, and readFile reverses the Security step.
 */
package com.vellelia.truelifelogin.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment

import com.vellelia.truelifelogin.R
import com.vellelia.truelifelogin.constants.SDKEnvironment

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.InvocationTargetException

import org.json.JSONObject

class FileSDK {

    companion object {

        private val TAG = FileSDK::class.java.simpleName

        @JvmStatic
        fun getFilePath(context: Context, packageName: String): File {
            // getDirectory creates the directory if needed, so the parent exists, but the file
            // itself is not created here.
            val dir = getDirectory(pathData(context))
            // The package name is the whole file name, which lets getFilesDirectory read file.name
            // back as a package name.
            return File(dir, "$packageName")
        }

        @JvmStatic
        fun getFileToken(context: Context): File {
            val dir = getDirectory(pathRoot(context))
            // The token file lives under the root path rather than the data path, so
            // getFilesDirectory never lists or deletes it.
            return File(dir, ".token")
        }

        /**
         * Return the file names of the data directory whose application can be launched,
         * other files are deleted
         */
        @JvmStatic
        fun getFilesDirectory(context: Context): ArrayList<String> {
            val path = pathData(context)
            val listFiles = ArrayList<String>()
            try {
                // listFiles returns null when the path is not a readable directory, in which case
                // the empty list is returned.
                val files = getDirectory(path).listFiles() ?: return listFiles
                files.forEach { file ->
                    val packageName = file.name
                    // Entries for which launchApplication returns false are removed from disk
                    // rather than kept.
                    if (UtilsSDK.launchApplication(context, packageName)) {
                        listFiles.add(packageName)
                    } else {
                        // The path is rebuilt from the name through getFilePath, which resolves to
                        // the same file being iterated.
                        deleteFile(getFilePath(context, packageName))
                    }
                }
                Logcat.i(TAG, "getFilesDirectory Size : ${listFiles.size}")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return listFiles
        }

        @JvmStatic
        fun writeFile(context: Context, file: File) {
            try {
                // firstInstallTime is in milliseconds and is cut to whole seconds, e.g. 1234567 ms
                // becomes "1234"; an empty string is stored if the lookup fails.
                val timeInstallInSecond = currentTimeInstall(context)
                // writeText replaces any existing content of the file.
                file.writeText(Security(context).encrypt(timeInstallInSecond))
                Logcat.i(TAG, "writeFile \"${file.name}\" is created")
            } catch (e: Exception) {
                Logcat.e(TAG, "writeFile Exception : $e")
            }
        }

        /**
         * Write token to file, data in file is encrypted
         */
        fun writeFileToken(context: Context, file: File) {
            try {
                val prefer = PreferencesTrueID(context)
                // The JSON fields are copied from PreferencesTrueID at call time, so the
                // preferences must be populated first.
                val jsonObject = JSONObject()
                jsonObject.put("package_name", prefer.package_name)
                jsonObject.put("client_id", prefer.client_id)
                jsonObject.put("expires_in", prefer.token_expires_second)
                jsonObject.put("root_access_token", prefer.access_token_root)
                jsonObject.put("root_refresh_token", prefer.refresh_token_root)
                file.writeText(Security(context).encrypt(jsonObject.toString()))
            } catch (e: Exception) {
                Logcat.e(TAG, "writeFileToken Exception : $e")
            }
        }

        @JvmStatic
        fun readFile(context: Context, file: File): String {
            var dataRead = ""
            try {
                dataRead = file.readText()
                // If decrypt throws, dataRead still holds the raw file text read just above, and
                // that is what is returned.
                dataRead = Security(context).decrypt(dataRead)
            } catch (e: FileNotFoundException) {
                Logcat.e(TAG, "readFile FileNotFoundException : $e")
            } catch (e: IOException) {
                Logcat.e(TAG, "readFile IOException : $e")
            } catch (e: Exception) {
                Logcat.e(TAG, "readFile Exception : $e")
            }
            return dataRead
        }

        @JvmStatic
        fun deleteFile(file: File) {
            file.delete()
            Logcat.i(TAG, "deleteFile \"${file.name}\" is deleted")
        }

        @JvmStatic
        @Throws(IOException::class, IllegalAccessException::class, InvocationTargetException::class)
        fun readJsonAssets(context: Context, fileName: String): String =
                context.assets.open(fileName).bufferedReader().use {
                    it.readText()
                }

        private fun pathRoot(context: Context): String {
            val environment = PreferencesTrueID(context).environment
            // An environment matching none of the three values gives an empty root, so the data
            // path becomes just "package".
            return when {
                environment == SDKEnvironment.ALPHA.value -> context.getString(R.string.path_alpha)
                environment == SDKEnvironment.STAGING.value -> context.getString(R.string.path_staging)
                environment == SDKEnvironment.PRODUCTION.value -> context.getString(R.string.path_production)
                else -> ""
            }
        }

        @JvmStatic
        fun pathData(context: Context): String = "${pathRoot(context)}package"

        private fun currentTimeInstall(context: Context?): String {
            var currentTimeInstall = ""
            try {
                // A null context leaves info null, so the method returns an empty string.
                val info = context?.packageManager?.getPackageInfo(context.packageName, 0)
                info?.firstInstallTime?.let {
                    currentTimeInstall = (it / 1000).toString()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return currentTimeInstall
        }

        private fun getDirectory(path: String): File {
            // From KitKat on the path is resolved under the public Documents directory, otherwise
            // directly under external storage.
            val dir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), path)
            } else {
                File(Environment.getExternalStorageDirectory(), path)
            }
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return dir
        }
    }
}
