package wallet.core.common.api.model

/**
 * All three values are required and map to snake_case JSON keys.
 */
internal class AgreementRequest(
  @Ug.c_2("client_id") val clientId: String,
  @Ug.c_2("scope") val scope: String,
  @Ug.c_2("agreement_id") val agreementId: String
)
