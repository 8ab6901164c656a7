/*
 * Gson maps the "agreement_id" and "content" JSON keys onto these nullable fields.
 */
package app.sdk.core.enrollment.pin

class Agreement(
    @field:com.google.gson.annotations.SerializedName("agreement_id")
    val agreementId: Long? = null,
    @field:com.google.gson.annotations.SerializedName("content")
    val content: AgreementContent? = null
)
