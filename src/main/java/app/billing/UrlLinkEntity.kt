/*
 * Link target and caption parsed from a payload's url and title.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class UrlLinkEntity(
    @SerializedName("url")
    val url: String?,
    @SerializedName("title")
    val title: String?
)
