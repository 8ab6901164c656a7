/*
 * Login screen button flags: close shown and back hidden by default.
 */
package com.weldalia.authentication.domain.model

data class CustomSDKSettings(
    var isHiddenCloseLoginButton: Boolean = false,
    var isHiddenBackLoginButton: Boolean = true
)
