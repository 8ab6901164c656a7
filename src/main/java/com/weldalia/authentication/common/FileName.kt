/*
 * Internal file-name strings, one per data kind: configs, profile, errors, local errors and
 * analytics.
 */
package com.weldalia.authentication.common

internal object FileName {
    const val Configs = "configs"
    const val Profiles = "profile"
    const val Errors = "errors"
    const val LocalErrors = "local_error"
    const val GoogleAnalytics = "analytics"
}
