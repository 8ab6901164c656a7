package wallet.core.common.api.model

/**
 * Dialog, link text and plain text are each nullable and independent.
 */
internal class DialogHyperlink @JvmOverloads constructor(
  @Ug.c_2("dialog") val dialog: DialogContent? = null,
  @Ug.c_2("hyperlink_text") val hyperlinkText: String? = null,
  @Ug.c_2("text") val text: String? = null
)
