/*
 * Gson-mapped package holding name, full-HD and channel text, plus an expiry date kept as a raw
 * string.
 */
package app.billing

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TvsPackageInfo(
    @SerializedName("packageName")
    private val packageName: String,

    @SerializedName("fullHD")
    private val fullHD: String,

    @SerializedName("channel")
    private val channel: String,

    @SerializedName("expireDate")
    private val expireDate: String?
) {
    fun getPackageNameValue(): String = packageName
    fun getFullHDValue(): String = fullHD
    fun getChannelValue(): String = channel

    fun getExpireDateValue(): String? = expireDate
    /**
     * DateParser parses the raw expireDate again on every call, and the result is not cached. The
     * return type allows null.
     */
    fun getExpireDateAsDate(): Date? = DateParser.parseDate(expireDate)

    override fun toString(): String {
        return "TVSPackageInfoEntity(packageName=$packageName, fullHD=$fullHD, channel=$channel, expireDateValue=$expireDate)"
    }
}
