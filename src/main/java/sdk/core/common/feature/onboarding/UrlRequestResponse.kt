package sdk.core.common.feature.onboarding

/**
 * Body of UrlRequestService.request; its callers read no fields of it.
 */
class UrlRequestResponse
