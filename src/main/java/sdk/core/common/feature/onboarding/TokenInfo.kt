package sdk.core.common.feature.onboarding

/**
 * A token object of BarcodeTokens ("bind_token", "auth_token"); its callers read no fields of it.
 */
class TokenInfo
