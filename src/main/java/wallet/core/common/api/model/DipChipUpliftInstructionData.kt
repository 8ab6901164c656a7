/*
 * Optional seven_eleven and kiosk instruction entries, each holding image, title, message and URL
 * strings.
 */
package wallet.core.common.api.model

import com.google.gson.annotations.SerializedName

internal data class DipChipUpliftInstructionData @JvmOverloads constructor(
  @SerializedName("seven_eleven") val sevenEleven: DipChipUpliftElement? = null,
  @SerializedName("kiosk") val kiosk: DipChipUpliftElement? = null
) {
  /**
   * All parameters default to null, so keys missing from the JSON stay null.
   */
  data class DipChipUpliftElement(
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("url") val url: String? = null
  )
}
