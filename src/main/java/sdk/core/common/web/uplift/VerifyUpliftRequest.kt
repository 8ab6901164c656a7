package sdk.core.common.web.uplift

/**
 * Body of UpliftApi.verifyUplift; its callers read no members of it.
 */
class VerifyUpliftRequest
