package kit.core.common.entity.ops

import android.app.Activity
import android.content.Intent
import sdk.common.core.extensions.ui.ResultKeys
import sdk.common.core.extensions.ui.formatMessage
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult

/** Ends an authenticated-flow screen with its result. */
object FlowResultHandler {

    @JvmStatic
    fun finishWithCancel(activity: Activity, code: String?, message: String?, title: String?, description: String?) {
        finish(activity, ResultKeys.CANCEL, TMNAuthResult(code, message, title, description))
    }

    @JvmStatic
    fun finishWithError(activity: Activity, code: String?, message: String?, title: String?, description: String?) {
        finish(activity, ResultKeys.ERROR, TMNAuthResult(code, message, title, description))
    }

    /** "Try again" with SDK0002 gives "Try again (SDK0002)"; a message holding the code already stays. */
    @JvmStatic
    fun appendErrorCode(message: String?, code: String?): String? = message.formatMessage(code)

    /** Leaves the flow with the result kind [resultType] (a [ResultKeys] position). */
    @JvmStatic
    fun exitFlow(activity: Activity, code: String?, title: String?, message: String?, resultType: Int) {
        finish(activity, ResultKeys.entries[resultType], TMNAuthResult(code, message, title, appendErrorCode(message, code)))
    }

    /** Sets [result] under [key] with the key's result code (OK, first-user error or cancel) and finishes. */
    @JvmStatic
    fun finish(activity: Activity, key: ResultKeys, result: TMNAuthResult) {
        val resultCode = when (key) {
            ResultKeys.SUCCESS -> Activity.RESULT_OK
            ResultKeys.ERROR -> Activity.RESULT_FIRST_USER
            else -> Activity.RESULT_CANCELED
        }
        activity.setResult(resultCode, Intent().putExtra(key.key, result))
        activity.finish()
    }
}
