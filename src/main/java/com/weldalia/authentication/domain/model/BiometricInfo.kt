/*
 * Three biometric states, FALSE, SUCCESS and DISABLE, for callers to branch on.
 */
package com.weldalia.authentication.domain.model

enum class BiometricInfo {
    FALSE,
    SUCCESS,
    DISABLE,
}
