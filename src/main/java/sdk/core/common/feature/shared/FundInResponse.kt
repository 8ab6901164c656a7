package sdk.core.common.feature.shared

/**
 * A value FundInContract passes on; its callers read no members of it.
 */
class FundInResponse
