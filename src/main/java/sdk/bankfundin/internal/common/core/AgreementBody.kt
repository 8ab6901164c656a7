/*
 * Wraps one agreement identifier that Gson serializes under the agreement_id key.
 */
package sdk.bankfundin.internal.common.core

import com.google.gson.annotations.SerializedName

class AgreementBody(
    @SerializedName("agreement_id")
    private val agreementId: String,
) {
    fun getAgreementId(): String = agreementId
}
