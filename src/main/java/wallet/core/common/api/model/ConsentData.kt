package wallet.core.common.api.model

/**
 * Every field is nullable, and consentType is kept as a raw string.
 */
internal class ConsentData @JvmOverloads constructor(
  @Ug.c_2("pdpa_url") val pdpaUrl: String? = null,
  @Ug.c_2("agreement_text") val agreementText: String? = null,
  @Ug.c_2("title") val title: String? = null,
  @Ug.c_2("message") val message: String? = null,
  @Ug.c_2("consent_type") val consentType: String? = null
)
