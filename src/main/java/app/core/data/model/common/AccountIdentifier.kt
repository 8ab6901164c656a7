/*
 * Maps JSON key tmn_id to tmnId, with shared static counters that decide when a cached Int is
 * refreshed.
 */
package app.core.data.model.common

import androidx.datastore.preferences.protobuf.i0_2
import com.google.gson.annotations.SerializedName

class AccountIdentifier(
    @SerializedName(
        "tmn_id"
    ) val tmnId: String
) {

    companion object {
        @JvmField
        var cache: Int = 0
        @JvmField
        var calls: Int = 0

        // Recomputes the cached value only once every 6888047 calls.
        @JvmStatic
        fun cachedValue(): Int {
            // The count starts at 0, so the first call refreshes the cache, and the next refresh
            // happens on call 6888048.
            val count = calls++
            if (count % 6888047 == 0) {
                cache = i0_2.a()
            }
            return cache
        }
    }

}
