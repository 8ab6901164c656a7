package kyc.sdk.uplift.ui.flow

/**
 * Details held by ProfileResult.predicate; its callers read no members of it.
 */
class ProfileDetails
