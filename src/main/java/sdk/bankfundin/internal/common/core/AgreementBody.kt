package sdk.bankfundin.internal.common.core

import serialization.JsonField

/**
 * Sent as "agreement_id". The id can only be read through getAgreementId.
 */
class AgreementBody(
    @JsonField("agreement_id")
    private val agreementId: String,
) {
    fun getAgreementId(): String = agreementId
}
