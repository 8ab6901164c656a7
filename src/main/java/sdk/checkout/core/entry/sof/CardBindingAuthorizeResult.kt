package sdk.checkout.core.entry.sof

/**
 * Body or reply data of CardBindingApi; its callers read no fields of it.
 */
class CardBindingAuthorizeResult
