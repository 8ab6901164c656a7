/*
 * Extension functions that end an Activity and return a TMNAuthResult to its caller. Success goes
 * under the SUCCESS key with RESULT_OK, cancel under CANCEL with RESULT_CANCELED, and error under
 * ERROR with RESULT_FIRST_USER. Each sets the result before calling finish(), and a null Activity
 * gets neither call. Two String helpers append a parenthesised suffix only when the text does not
 * already contain it.
 */
package sdk.common.core.extensions.ui

import th.co.peltebex.app.R

import android.app.Activity
import android.content.Intent
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult

/*
 * @Description: Common result and error helpers
 */

fun Activity?.finishWithSuccess(
    name: String?,
    identification: String?,
    phoneNumber: String?,
    balance: String?,
    arbitraryId: String?,
    token: String?,
) {
    if (this == null) return
    setResult(Activity.RESULT_OK, Intent().putExtra(ResultKeys.SUCCESS.key, TMNAuthResult(name, identification, phoneNumber, balance, arbitraryId, token)))
    finish()
}

fun Activity?.finishWithCancel(
    errorCode: String? = null,
    errorMessage: String? = null,
    errorDescription: String? = null,
    toast: String? = null,
) {
    if (this == null) return
    val sdkCode = errorCode ?: "SDK1000"
    // A cancel defaults to SDK1000, kept apart from the SDK0000 used for errors.
    setResult(Activity.RESULT_CANCELED, Intent().putExtra(ResultKeys.CANCEL.key, TMNAuthResult(sdkCode, errorMessage, errorDescription, toast)))
    finish()
}

// Appends the SDK code in parentheses when the text does not already contain it.
internal fun String?.formatWithCode(errorCode: String): String? = when {
    // For example, "Timeout".formatWithCode("SDK0001") gives "Timeout (SDK0001)", while a code
    // without the SDK prefix leaves the text unchanged and null text stays null.
    errorCode.startsWith("SDK") && this != null && !this.contains(errorCode) -> "$this ($errorCode)"
    else -> this
}

fun String?.formatMessage(errorMessage: String?): String? = when {
    // This applies the same rule with no prefix check: "Failed".formatMessage("E42") gives "Failed
    // (E42)", and a null message returns the receiver unchanged.
    errorMessage != null && this != null && !this.contains(errorMessage) -> "$this ($errorMessage)"
    else -> this
}

fun Activity?.finishWithError(
    errorCode: String? = null,
    errorTitle: String? = null,
    errorMessage: String? = null,
    errorDescription: String? = null,
) {
    val sdkCode = errorCode ?: "SDK0000"
    // With a null Activity, the fallback becomes an empty string, but the later ?. calls then skip
    // setResult and finish.
    val description = StringDefaults.orDefault(errorDescription, this?.getString(R.string.sdk_error_default) ?: "").formatWithCode(sdkCode)
    this?.setResult(Activity.RESULT_FIRST_USER,
                    Intent().putExtra(
                        ResultKeys.ERROR.key,
                        TMNAuthResult(
                            sdkCode,
                            errorTitle,
                            StringDefaults.orDefault(errorMessage, this.getString(R.string.sdk_error_default)),
                            description,
                        ),
                    ))
    this?.finish()
}
