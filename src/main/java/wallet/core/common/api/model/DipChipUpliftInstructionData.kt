package wallet.core.common.api.model

/**
 * Both elements are nullable and default to null, so either may be absent.
 */
internal data class DipChipUpliftInstructionData @JvmOverloads constructor(
  @Ug.c_2("seven_eleven") val sevenEleven: DipChipUpliftElement? = null,
  @Ug.c_2("kiosk") val kiosk: DipChipUpliftElement? = null
) {
  data class DipChipUpliftElement(
    @Ug.c_2("image_url") val imageUrl: String? = null,
    @Ug.c_2("title") val title: String? = null,
    @Ug.c_2("message") val message: String? = null,
    @Ug.c_2("url") val url: String? = null
  )
}
