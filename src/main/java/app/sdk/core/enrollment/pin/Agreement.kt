package app.sdk.core.enrollment.pin

/**
 * Each field reads the JSON key in its annotation; absent keys stay null.
 */
class Agreement(
    @field:k.c.c.e.o.JsonKey("agreement_id")
    val agreementId: Long? = null,
    @field:k.c.c.e.o.JsonKey("content")
    val content: AgreementContent? = null
)
