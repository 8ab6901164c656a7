/*
 * Usage payload wrapper; its summary list is parsed by a custom adapter, not Gson's default list
 * handling.
 */
package app.billing

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import th.co.peltebex.tds_home_widget.data.UsageSummaryListTypeAdapter

data class UsageInfoEntity(
    @SerializedName("usageSummaryList")
    @JsonAdapter(UsageSummaryListTypeAdapter::class)
    val usageSummaryList: List<UsageSummaryEntity>?
)
