/*
 * Deprecated scope-name literals; as const vals they are inlined into callers at compile time.
 */
package com.vellelia.truelifelogin.constants

@Deprecated("This class is deprecated, Class will be remove in future release")
object InitialScope {
    const val EMAIL = "email"
    const val PROFILE = "public_profile"
    const val REFERENCE = "references"
    const val MOBILE = "mobile"
}
