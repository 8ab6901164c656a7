/*
 * Gson-mapped package holding a name and optional download and upload speeds, each a SpeedInfo.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class TolPackageInfo(
    @SerializedName("packageName")
    private val packageName: String,

    @SerializedName("downloadInfo")
    private val downloadInfo: SpeedInfo?,

    @SerializedName("uploadInfo")
    private val uploadInfo: SpeedInfo?
) {
    // Accessors
    fun getPackageNameValue(): String = packageName
    fun getDownloadInfoValue(): SpeedInfo? = downloadInfo
    fun getUploadInfoValue(): SpeedInfo? = uploadInfo

    override fun toString(): String {
        // Each nested SpeedInfo prints through its own toString, so the result embeds
        // SpeedInfoEntity(...) text.
        return "TOLPackageInfoEntity(packageName=$packageName, downloadInfo=$downloadInfo, uploadInfo=$uploadInfo)"
    }
}
