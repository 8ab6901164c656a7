/*
 * Deprecated environment enum whose entries carry lowercase string values, the same set as
 * AuthEnvironment.
 */
package com.vellelia.truelifelogin.constants

@Deprecated("This class is deprecated, Class will be remove in future release")
enum class SDKEnvironment(val value: String) {
    ALPHA("alpha"),
    STAGING("staging"),
    PRODUCTION("production")
}
