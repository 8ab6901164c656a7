/*
 * Gson-mapped holder pairing a dialog with optional plain text and hyperlink text; every field is
 * nullable and defaults to null.
 */
package wallet.core.common.api.model

import com.google.gson.annotations.SerializedName
import sdk.bankfundin.internal.common.core.DialogContent

internal class DialogHyperlink @JvmOverloads constructor(
  @SerializedName("dialog") val dialog: DialogContent? = null,
  @SerializedName("hyperlink_text") val hyperlinkText: String? = null,
  @SerializedName("text") val text: String? = null
)
