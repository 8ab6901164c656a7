/*
 * Request body carrying client, scope and agreement identifiers, each serialized under its
 * snake_case JSON key.
 */
package wallet.core.common.api.model

import com.google.gson.annotations.SerializedName

internal class AgreementRequest(
  @SerializedName("client_id") val clientId: String,
  @SerializedName("scope") val scope: String,
  @SerializedName("agreement_id") val agreementId: String
)
