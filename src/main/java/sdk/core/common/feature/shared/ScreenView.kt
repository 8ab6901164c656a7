package sdk.core.common.feature.shared

/**
 * Second base of FundInContract.View; its callers use no members of it.
 */
interface ScreenView
