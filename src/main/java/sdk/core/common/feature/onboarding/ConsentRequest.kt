package sdk.core.common.feature.onboarding

/**
 * Body of ConsentService's consent posts; its callers set no fields of it.
 */
class ConsentRequest
