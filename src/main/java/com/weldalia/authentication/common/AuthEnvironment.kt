/*
 * Selects the target environment; value holds the lowercase string form of each entry.
 */
package com.weldalia.authentication.common

enum class AuthEnvironment(val value: String) {
    ALPHA("alpha"),
    STAGING("staging"),
    PRODUCTION("production")
}
