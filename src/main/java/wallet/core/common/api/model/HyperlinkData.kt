package wallet.core.common.api.model

/**
 * Both fields are nullable, so a link can arrive without its text.
 */
internal class HyperlinkData @JvmOverloads constructor(
  @Ug.c_2("hyperlink_text") val hyperlinkText: String? = null,
  @Ug.c_2("hyperlink") val hyperlink: String? = null
)
