package app.sdk.core.enrollment.pin

/**
 * The "content" object of Agreement; its callers read no fields of it.
 */
class AgreementContent
