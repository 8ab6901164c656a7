/*
 * Holds one list entry that Gson maps from JSON; every field may be null, and the key deepLink
 * fills the deeplink property.
 */
package th.co.peltebex.tds_home_widget

import com.google.gson.annotations.SerializedName

data class ListItem(
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("deepLink")
    val deeplink: String? = null
)
