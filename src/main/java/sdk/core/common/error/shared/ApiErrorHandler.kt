/*
 * Turns an error JSON object into a dialog on an ErrorDialogView. Both public entry points parse
 * the JSON and pass the result to handleForceExit, which checks the upper-cased error code. For
 * the listed codes it shows the force-exit dialog with code, title and description; for any other
 * code it runs a fallback chosen by the caller. showError's fallback is the default alert, and
 * invokeWithCallback lets callers supply their own.
 */
package sdk.core.common.error.shared

import sdk.core.common.entity.model.ApiResponse

import com.google.gson.JsonObject

/**
 * Processes errors that occur from using the application
 */
object ApiErrorHandler {

    @JvmStatic
    fun showError(
        m: JsonObject?,
        view: ErrorDialogView,
    ) {
        invokeWithCallback(m, view) { errorResponse ->
            view.showDefaultAlertDialog(errorResponse.title(), errorResponse.description())
        }
    }

    @JvmStatic
    fun invokeWithCallback(
        m: JsonObject?,
        view: ErrorDialogView,
        function: (ErrorResponse) -> Unit,
    ) {
        // A null JSON still yields an empty ErrorResponse, so the callback never receives null.
        val errorResponse = m?.let {
            ErrorResponseParser.parseErrorResponse(it)
        } ?: ErrorResponse()
        handleForceExit(errorResponse, view) { function.invoke(errorResponse) }
    }

    // Known authentication and server codes end the flow; anything else goes to the fallback
    private fun <T : CodedError> handleForceExit(
        readable: T?,
        view: ErrorDialogView,
        function: () -> Unit,
    ) {
        // Upper-casing makes matching case-insensitive, so "aut-401" is handled like "AUT-401"; a
        // null code falls to the else branch.
        val code = readable?.errorCode()?.uppercase()
        val nonForceExit = when (code) {
            "AUT-401", "B2BAUT-401" -> false
            "B2BAUT-500", "B2BAUT-504", "AUT-408", "AUT-500" -> false
            else -> true
        }
        // A null readable, which showGroupError passes when its JSON is null, skips the force-exit
        // dialog and runs the fallback.
        if (nonForceExit || readable == null) function.invoke()
        else view.showForceExitFlowDialog(
            readable.errorCode(),
            readable.errorTitle(),
            readable.errorDescription()
        )
    }

    @JvmStatic
    fun showGroupError(
        m: JsonObject?,
        view: ErrorDialogView,
    ) {
        // The fallback tolerates a null response, giving the alert a null title and description.
        val fallback: (ApiResponse<*>?) -> Unit = { group ->
            view.showDefaultAlertDialog(group?.error()?.title(), group?.error()?.description())
        }
        val response = m?.let {
            ErrorResponseParser.parseApiResponse(it)
        }
        handleForceExit(
            readable = response,
            view = view,
            function = { fallback.invoke(response) }
        )
    }
}
