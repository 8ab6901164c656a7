/*
 * Consent screen content from JSON: PDPA link, agreement text, title, message and consent type,
 * each null when missing.
 */
package wallet.core.common.api.model

import com.google.gson.annotations.SerializedName

internal class ConsentData @JvmOverloads constructor(
  @SerializedName("pdpa_url") val pdpaUrl: String? = null,
  @SerializedName("agreement_text") val agreementText: String? = null,
  @SerializedName("title") val title: String? = null,
  @SerializedName("message") val message: String? = null,
  @SerializedName("consent_type") val consentType: String? = null
)
