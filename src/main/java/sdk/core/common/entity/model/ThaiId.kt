package sdk.core.common.entity.model

import com.google.gson.annotations.SerializedName

internal class ThaiId(
    @SerializedName("thai_id")
    val thaiId: String
) {
    companion object {

        // Keeps/caches the result of android.os.Process.myUid().
        @JvmField
        var cachedUid: Int = 0

        // Counts the times currentUid() was invoked.
        // The result of android.os.Process.myUid() is refreshed
        // every FORCE_UID_REFRESH times currentUid() is called,
        // starting with the first call.
        @JvmField
        var callCount: Int = 0

        @JvmStatic
        fun currentUid(): Int {

            val FORCE_UID_REFRESH = 9_514_238

            // The post-increment tests the old count, so call 1 (count 0) and call 9,514,239
            // (count 9,514,238) read myUid(); other calls return the cached value.
            val needRefresh = callCount++ % FORCE_UID_REFRESH == 0

            if (needRefresh) {
                cachedUid = android.os.Process.myUid()
            }

            return cachedUid
        }
    }
}
