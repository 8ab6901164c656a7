package sdk.core.common.feature.shared

/**
 * Base of FundInContract.View; its callers use no members of it.
 */
interface BaseView
