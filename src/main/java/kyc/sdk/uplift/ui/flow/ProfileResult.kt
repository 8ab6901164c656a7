/*
 * Mutable holder of a flag and optional ProfileDetails, defaulting false/null.
 */
package kyc.sdk.uplift.ui.flow

class ProfileResult(var flag: Boolean = false, var predicate: ProfileDetails? = null)
