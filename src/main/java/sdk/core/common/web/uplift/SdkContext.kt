package sdk.core.common.web.uplift

/**
 * A context kept by SdkContextHolder; its callers read no members of it.
 */
class SdkContext
