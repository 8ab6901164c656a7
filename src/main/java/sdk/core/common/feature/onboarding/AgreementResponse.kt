package sdk.core.common.feature.onboarding

/**
 * Data of the consent-agreement reply; its callers read no fields of it.
 */
class AgreementResponse
