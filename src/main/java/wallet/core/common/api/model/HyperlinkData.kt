package wallet.core.common.api.model

import com.google.gson.annotations.SerializedName

/**
 * Link label and target URL for a hyperlink, both nullable and read from JSON.
 */
internal class HyperlinkData @JvmOverloads constructor(
  @SerializedName("hyperlink_text") val hyperlinkText: String? = null,
  @SerializedName("hyperlink") val hyperlink: String? = null
)
