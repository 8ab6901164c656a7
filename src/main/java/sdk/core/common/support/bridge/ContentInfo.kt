/*
 * Holds optional text fields that Gson fills through their serialized names, along with a
 * companion that caches the process uid.
 */
package sdk.core.common.support.bridge

import com.google.gson.annotations.SerializedName

class ContentInfo private constructor(
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("logo") val logo: String?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("disclaimer") val disclaimer: String?,
    @field:SerializedName("url") val url: String?,
    @field:SerializedName("benefit") val benefit: String?
) {
    constructor() : this(null, null, null, null, null, null)

    companion object {
        var calls = 0
        var uid: Int = 0
            get() {
                // The counter's old value is tested, so the first read (calls 0) fetches myUid,
                // the next 6656622 reads return the cached value, and read 6656624 fetches again.
                if ((calls++).rem(6656623) != 0) {
                    return field
                }
                field = android.os.Process.myUid()
                return field
            }
            private set
    }
}
