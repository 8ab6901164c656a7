/*
 * Extension functions that end an Activity and hand a TMNBindingResult back to its caller. The
 * error path returns RESULT_FIRST_USER under the ERROR key, and the cancel path returns
 * RESULT_CANCELED under the CANCEL key. Each sets the result before calling finish(), and each
 * does nothing when the Activity is null.
 */
package sdk.common.core.extensions.ui

import th.co.peltebex.app.R

import android.app.Activity
import android.content.Intent
import th.co.dorbetor.sdk.internal.common.model.TMNBindingResult

/*
 * @Description: Finish with error result
 */

fun Activity?.finishWithBindingError(
    errorCode: String? = null,
    errorTitle: String? = null,
    errorMessage: String? = null,
    errorDescription: String? = null,
) {
    if (this == null) return
    // A missing code falls back to SDK0000, so a description of "Timeout" with a null code becomes
    // "Timeout (SDK0000)".
    val sdkCode = errorCode ?: "SDK0000"
    val description = StringDefaults.orDefault(errorDescription, getString(R.string.sdk_error_description_default))
    // Appends the SDK code in parentheses when the description does not already contain it.
    val formattedDescription = if (sdkCode.startsWith("SDK") && !description.contains(sdkCode)) "$description ($sdkCode)" else description
    setResult(Activity.RESULT_FIRST_USER,
                    Intent().putExtra(
                        ResultKeys.ERROR.key,
                        TMNBindingResult(
                            sdkCode,
                            errorTitle,
                            StringDefaults.orDefault(errorMessage, getString(R.string.sdk_binding_error_default)),
                            formattedDescription,
                        ),
                    ))
    // The result must already be set here so that the caller receives it when the Activity closes.
    finish()
}

/*
 * @Description: Finish with cancel action
 */

fun Activity?.finishWithBindingCancel(
    errorCode: String? = null,
    errorMessage: String? = null,
    errorDescription: String? = null,
    toast: String? = null,
) {
    // Unlike the error path, the fields pass through as given and only the code gets a default
    // (SDK1000); the ?. calls make a null receiver do nothing.
    this?.setResult(Activity.RESULT_CANCELED,
                    Intent().putExtra(ResultKeys.CANCEL.key,
                                      TMNBindingResult(errorCode ?: "SDK1000",
                                                       errorMessage,
                                                       errorDescription,
                                                       toast,
                                      ),
                    ))
    this?.finish()
}
