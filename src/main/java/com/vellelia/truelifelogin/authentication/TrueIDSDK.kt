/*
 * Deprecated object whose methods do nothing or return fixed values; the replacement hints point
 * callers to the build config version constants instead.
 */
package com.vellelia.truelifelogin.authentication

import kotlin.ReplaceWith

@Deprecated("This class is deprecated, Class will be remove in future release")
object TrueIDSDK {

    @Deprecated("")
    fun onApplicationCreate() {
    }

    @Deprecated("", ReplaceWith("BuildConfig.VERSION_CODE", "com.weldalia.authentication.BuildConfig"))
    fun versionCode() = 5000

    @Deprecated("", ReplaceWith("BuildConfig.VERSION_NAME", "com.weldalia.authentication.BuildConfig"))
    fun versionName(): String = "5.0.0"

}
