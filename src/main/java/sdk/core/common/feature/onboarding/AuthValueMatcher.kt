/*
 * Tests whether a value equals either of two string resources, ignoring case.
 */
package sdk.core.common.feature.onboarding

import android.content.Context

import res.Strings

object AuthValueMatcher {
    @JvmStatic
    fun matches(authValue: String, context: Context?): Boolean {
        // With a null context both comparisons are against null, so the result is false.
        return authValue.equals(context?.getString(Strings.authValuePrimary), true) ||
                authValue.equals(context?.getString(Strings.authValueSecondary), true)
    }
}
