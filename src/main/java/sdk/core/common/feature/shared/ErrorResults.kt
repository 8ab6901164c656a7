/*
 * Ends an activity with an error result after filling in a missing code, message or description
 * with defaults, then packs them into a TMNBindingResult extra under the ERROR key. The
 * four-argument overload forwards to the five-argument one with a null errorFrom.
 */
@file:JvmName("ErrorResults")

package sdk.core.common.feature.shared

import android.app.Activity
import android.content.Intent
import kotlin.text.startsWith
import resources.R
import sdk.common.core.extensions.ui.ResultKeys
import sdk.common.core.extensions.ui.StringDefaults
import th.co.dorbetor.sdk.internal.common.model.TMNBindingResult

fun finishWithError(
    activity: Activity?,
    errorCode: String?,
    errorMessage: String?,
    errorDescription: String?
) {
    finishWithError(activity, errorCode, null, errorMessage, errorDescription)
}

fun finishWithError(
    activity: Activity?,
    errorCode: String?,
    errorFrom: String?,
    errorMessage: String?,
    errorDescription: String?
) {
    // A null activity makes the call do nothing, so no result is set.
    activity?.let {
        val safeErrorCode = errorCode ?: "SDK0000"
        val safeErrorMessage = StringDefaults.orDefault(errorMessage, it.getString(
            R.string.mpsdk_general_error_title))

        var safeErrorDescription = StringDefaults.orDefault(errorDescription, it.getString(
            R.string.mpsdk_general_error_desc))

        // Only codes starting with "SDK" are appended, and only once; for example, code "SDK0000"
        // with description "Try again" becomes "Try again (SDK0000)". Any other code leaves the
        // description unchanged.
        if (!safeErrorCode.startsWith("SDK")) {
        } else if (!safeErrorDescription.contains(safeErrorCode)) {
            safeErrorDescription = "$safeErrorDescription ($safeErrorCode)"
        }

        val intent = Intent().putExtra(ResultKeys.ERROR.key,
            TMNBindingResult(
                safeErrorCode,
                errorFrom,
                safeErrorMessage,
                safeErrorDescription
            )
        )

        // The result is set before finish so the calling activity receives it.
        it.setResult(Activity.RESULT_FIRST_USER, intent)
        it.finish()
    }
}
