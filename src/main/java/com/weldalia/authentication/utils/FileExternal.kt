/*
 * Keeps package-marker files and an encrypted token file under a root path in the public Documents
 * folder, and falls back to the app-specific external Documents folder when the public location
 * fails or is also checked. Tokens are built into a RootTokenModel, serialized with Gson,
 * encrypted by Cryptography and stored as ".token"; reading decrypts the file back to a JSON
 * string. Each marker file is named after a package and holds a timestamp, and listing the markers
 * deletes any whose name fails AuthUtils.launchApplication. Every path getter creates missing
 * directories, so even read-only queries can create folders.
 */
package com.weldalia.authentication.utils

import android.content.Context
import android.os.Environment
import com.google.gson.Gson
import com.weldalia.authentication.data.repository.AuthPreferenceRepository
import com.weldalia.authentication.domain.model.RootTokenModel
import com.weldalia.authentication.internal.core.provider.ContextDataProvider
import com.weldalia.authentication.internal.dataencryption.utils.crypt.Cryptography
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayList

class FileExternal(
    private val contextDataProvider: ContextDataProvider,
    private val authPreferenceRepository: AuthPreferenceRepository
) {

    /**
     * True only when both listings come back empty. Each listing deletes stale markers along the
     * way, and a listing that throws returns the names gathered so far, so an unreadable directory
     * can count as empty.
     */
    fun isEmptyDirectory(): Boolean =
        getListFileInExternalDirectory(contextDataProvider.getDataContext()).size == 0 &&
            getAltListFileInExternalDirectory(contextDataProvider.getDataContext()).size == 0

    fun isFilePackageExist(): Boolean =
        getFilePackage(authPreferenceRepository.getPackageName()).exists() ||
            getAltFilePackage(authPreferenceRepository.getPackageName()).exists()

    /**
     * Zero-length token files are deleted and do not count. If the public file exists but is
     * empty, it is deleted and false is returned without looking at the fallback. If the public
     * file has content and the fallback is empty, the fallback is deleted and true is returned.
     */
    fun isFileTokenExist(): Boolean {
        val fileToken = getFileToken()
        val fileTokenExists = fileToken.exists()
        return when {
            fileTokenExists && fileToken.length() == 0L -> {
                deleteFile(fileToken)
                false
            }
            else -> {
                val fileTokenAlt = getAltFileToken()
                val fileTokenAltExists = fileTokenAlt.exists()
                when {
                    fileTokenAltExists && fileTokenAlt.length() == 0L -> {
                        deleteFile(fileTokenAlt)
                        fileTokenExists
                    }
                    else -> fileTokenExists || fileTokenAltExists
                }
            }
        }
    }

    /**
     * The marker's content is the current epoch time in milliseconds. Any exception while writing
     * the public marker switches to the app-specific marker, and a second failure is only logged.
     */
    fun writeFilePackage() {
        try {
            try {
                val fileWriter = getFilePackage(authPreferenceRepository.getPackageName())
                fileWriter.writeText(System.currentTimeMillis().toString())
                Timber.i("$LOG_TAG writeFile \"${fileWriter.name}\" is created")
            } catch (e: Exception) {
                try {
                    val altFileWriter = getAltFilePackage(authPreferenceRepository.getPackageName())
                    altFileWriter.writeText(System.currentTimeMillis().toString())
                    Timber.i("$LOG_TAG writeFile \"${altFileWriter.name}\" is created")
                } catch (e: Exception) {
                    Timber.e("$LOG_TAG writeFile Exception : $e")
                }
            }
        } catch (e: IOException) {
            Timber.e("$LOG_TAG writeFile IOException : $e")
        }
    }

    /**
     * Deletes both locations, so a stale copy cannot be picked up by the fallback in
     * readFileToken.
     */
    fun deleteFileToken() {
        deleteFile(getFileToken())
        deleteFile(getAltFileToken())
    }

    /**
     * Returns an empty string when both locations fail. A decryption failure on the public file
     * also triggers the fallback, not just a missing file.
     */
    fun readFileToken(): String {
        var jsonString = ""
        try {
            try {
                val fileTokenReader = getFileToken().bufferedReader()
                jsonString = fileTokenReader.use { it.readText() }
                jsonString = Cryptography.decrypt(jsonString)
            } catch (e1: Exception) {
                // Any failure on the public token file falls back to the app-specific one
                val altFileTokenReader = getAltFileToken().bufferedReader()
                jsonString = altFileTokenReader.use { it.readText() }
                jsonString = Cryptography.decrypt(jsonString)
            }
        } catch (fe: FileNotFoundException) {
            Timber.e("$LOG_TAG readFile FileNotFoundException : $fe")
        } catch (e: IOException) {
            Timber.e("$LOG_TAG readFile IOException : $e")
        } catch (e: Exception) {
            Timber.e("$LOG_TAG readFile Exception : $e")
        }
        return jsonString
    }

    /**
     * Writes to one location only, and the app-specific file is used only when the public write
     * throws. If serialization or encryption fails, nothing is written and the error is logged.
     */
    fun writeFileToken(clientId: String, rootAccessToken: String, rootRefreshToken: String) {
        try {
            val rootJsonToken = RootTokenModel()
            rootJsonToken.apply {
                packageName = authPreferenceRepository.getPackageName()
                this.clientId = clientId
                this.rootAccessToken = rootAccessToken
                this.rootRefreshToken = rootRefreshToken
            }
            // The package name comes from the repository, not from the caller, so the token is
            // tagged with the configured package.
            val rootJsonTokenString = Gson().toJson(rootJsonToken)
            val encryptedJsonTokenString =
                Cryptography.encrypt(rootJsonTokenString)

            try {
                val fileWriter = getFileToken()
                fileWriter.writeText(encryptedJsonTokenString)
            } catch (e: Exception) {
                val altFileWriter = getAltFileToken()
                altFileWriter.writeText(encryptedJsonTokenString)
            }
        } catch (e: Exception) {
            Timber.e("$LOG_TAG writeFileToken Exception : $e")
        }
    }

    private fun deleteFile(file: File) {
        file.delete()
        Timber.i("$LOG_TAG deleteFile \"${file.name}\" is deleted")
    }

    /**
     * Resolved under the public Documents directory. The directory is created on demand, so
     * callers can write into the returned directory without checking it first.
     */
    private fun getExternalDirectory(path: String): File {
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), path)

        if (!file.exists()) {
            file.mkdirs()
        }

        return file
    }

    /**
     * Same as getExternalDirectory, but under this app's external files directory for Documents.
     */
    private fun getAltExternalDirectory(path: String): File {
        val file = File(
            contextDataProvider.getDataContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
            path
        )

        if (!file.exists()) {
            file.mkdirs()
        }

        return file
    }

    /**
     * The root path is joined to "package" with no separator, so a root of "auth/" gives the
     * marker "auth/package/<appPackageName>".
     */
    private fun getFilePackage(appPackageName: String) = File(
        getExternalDirectory(
            authPreferenceRepository.getRootPath() + "package"
        ),
        appPackageName
    )

    private fun getAltFilePackage(appPackageName: String) = File(
        getAltExternalDirectory(
            authPreferenceRepository.getRootPath() + "package"
        ),
        appPackageName
    )

    /**
     * The token lives directly in the root path directory, next to the markers' "package"
     * subdirectory.
     */
    private fun getFileToken() = File(
        getExternalDirectory(authPreferenceRepository.getRootPath()), FILE_TOKEN_NAME
    )

    private fun getAltFileToken() = File(
        getAltExternalDirectory(authPreferenceRepository.getRootPath()), FILE_TOKEN_NAME
    )

    /**
     * Each file name is treated as a package name. Names that pass AuthUtils.launchApplication are
     * kept; the others have their marker deleted. A null from listFiles yields an empty list.
     */
    private fun getListFileInExternalDirectory(context: Context): ArrayList<String> {
        val listFileInExternalDirectory = ArrayList<String>()

        try {
            getExternalDirectory("${authPreferenceRepository.getRootPath()}package").listFiles()?.forEach { file ->
                val nameWithoutExtension = file.name
                if (AuthUtils.launchApplication(context, nameWithoutExtension)) {
                    listFileInExternalDirectory.add(nameWithoutExtension)
                } else {
                    // Rebuilds the same marker path from the name, so the file just listed is the
                    // one removed.
                    deleteFile(getFilePackage(nameWithoutExtension))
                }
            }
            Timber.i("$LOG_TAG getListFileInExternalDirectory Size : ${listFileInExternalDirectory.size}")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return listFileInExternalDirectory
    }

    /**
     * Mirrors getListFileInExternalDirectory for the app-specific directory and deletes through
     * the matching alt path.
     */
    private fun getAltListFileInExternalDirectory(context: Context): ArrayList<String> {
        val listFileInExternalDirectory = ArrayList<String>()

        try {
            getAltExternalDirectory("${authPreferenceRepository.getRootPath()}package").listFiles()?.forEach { file ->
                val nameWithoutExtension = file.name
                if (AuthUtils.launchApplication(context, nameWithoutExtension)) {
                    listFileInExternalDirectory.add(nameWithoutExtension)
                } else {
                    deleteFile(getAltFilePackage(nameWithoutExtension))
                }
            }
            Timber.i("$LOG_TAG getAltListFileInExternalDirectory Size : ${listFileInExternalDirectory.size}")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return listFileInExternalDirectory
    }

    companion object {
        /**
         * Prefix placed at the start of every log message in this class.
         */
        private const val LOG_TAG = "(AuthModule)"
        private const val FILE_TOKEN_NAME = ".token"
        private val TAG: String = LOG_TAG + (FileExternal::class.java.canonicalName as String)
    }
}
