package app.sdk.kyc.ui.common;

/**
 * Error type that UpliftContract.View.openHighRiskPage takes; its callers read no members of it.
 */
public final class HighRiskErrorType {
}
