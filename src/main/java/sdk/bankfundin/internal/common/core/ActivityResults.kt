/*
 * Finishes an activity with an authentication result: the success path stores every field in an
 * AuthResultData under the success key with RESULT_OK, while the error paths fill in a default
 * code, title and message before storing them under the error key with RESULT_FIRST_USER.
 * toAuthResult maps that data to a TMNAuthResult and parses the payload text into a JSON object.
 */
package sdk.bankfundin.internal.common.core

import android.app.Activity
import android.content.Intent
import app.resources3.Defaults
import org.json.JSONObject
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult

/**
 * Payload text that cannot be parsed becomes a null JSON object instead of an error.
 */
fun AuthResultData.toAuthResult(): TMNAuthResult {
    return TMNAuthResult(
        this.code,
        this.reference,
        this.title,
        this.message,
        this.data,
        this.state,
        this.payloadJson?.toJsonObjectOrNull()
    )
}

fun Activity?.finishWithSuccess(
    code: String?,
    reference: String?,
    title: String?,
    message: String?,
    data: String?,
    state: String?,
    payloadJson: String?
) {
    // With a null activity, no result is set and nothing is finished.
    if (this != null) {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(
                ResultKey.SUCCESS.key,
                AuthResultData(
                    code,
                    reference,
                    title,
                    message,
                    data,
                    state,
                    payloadJson
                )
            )
        )
        finish()
    }
}

fun Activity?.finishWithError(
    code: String?,
    reference: String?,
    title: String?,
    message: String?
) {
    val safeCode = code ?: "SDK0000"

    val baseDisplayMessage = message.toDisplayMessage(
        this?.getString(Defaults.StringResources.errorMessageDefault) ?: ""
    )

    // SDK codes are appended to the message unless it already ends with the code.
    val displayMessage = when {
        // Example: a null code and a base message of Failed give Failed (SDK0000). A message that
        // already ends in SDK0000 is left as is, and codes without the SDK prefix never get a
        // suffix.
        safeCode.startsWith("SDK") &&
                baseDisplayMessage != null &&
                !baseDisplayMessage.endsWith(safeCode) ->
            "$baseDisplayMessage ($safeCode)"
        else -> baseDisplayMessage
    }

    if (this != null) {
        setResult(
            Activity.RESULT_FIRST_USER,
            Intent().putExtra(
                ResultKey.ERROR.key,
                AuthResultData(
                    safeCode,
                    reference,
                    title.toDisplayMessage(getString(Defaults.StringResources.errorTitleDefault)),
                    displayMessage
                )
            )
        )
        finish()
    }
}

fun Activity?.finishWithErrorMessage(
    code: String?,
    title: String?,
    message: String?
) {
    finishWithError(
        code = code,
        reference = null,
        title = title,
        message = message
    )
}

/**
 * Any parse exception gives null instead of being thrown to the caller.
 */
private fun String.toJsonObjectOrNull(): JSONObject? {
    return try {
        JSONObject(this)
    } catch (e: Exception) {
        null
    }
}
