/*
 * Holds income details that Gson maps from snake_case JSON keys, with every field nullable and
 * defaulting to null. The companion also caches the runtime's total memory behind a call counter.
 */
package app.common

import com.google.gson.annotations.SerializedName

class IncomeInfo(
    @SerializedName("tmn_id")
    val tmnId: String? = null,
    @SerializedName("income")
    val income: Double? = null,
    @SerializedName("source_of_income_remark")
    val sourceOfIncomeRemark: String? = null,
    @SerializedName("source_of_income")
    val sourceOfIncome: String? = null,
    @SerializedName("purpose_of_transaction")
    val purposeOfTransaction: Int? = null,
) {
    companion object {
        @JvmField
        var cachedTotalMemory = 0

        @JvmField
        var readCount = 0

        /** Returns the runtime's total memory, refreshed only on every 7582544th call. */
        @JvmStatic
        fun readTotalMemory(): Int {
            // The counter starts at 0, so the first call refreshes. For example, readCount 0
            // refreshes, 1 through 7582543 return the cache, and 7582544 refreshes again.
            val count = readCount
            readCount = count + 1
            if (count % 7582544 != 0) {
                return cachedTotalMemory
            }
            // toInt() keeps only the low 32 bits of the byte total, so totals beyond Int range
            // wrap.
            cachedTotalMemory = Runtime.getRuntime().totalMemory().toInt()
            return cachedTotalMemory
        }
    }
}
