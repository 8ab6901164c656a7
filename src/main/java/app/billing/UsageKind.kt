/*
 * Message type enum whose Gson names are the lowercase constant names.
 */
package app.billing

import com.google.gson.annotations.SerializedName

enum class UsageKind {
    @SerializedName("sku") SKU,
    @SerializedName("usage") USAGE,
    @SerializedName("unknown") UNKNOWN
}
