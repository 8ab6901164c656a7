package sdk.core.common.base.ui

import android.app.Activity
import android.content.Intent
import sdk.common.core.extensions.ui.ResultKeys
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult

/**
 * Ends an SDK flow with a result code: the caller gets RESULT_CANCELED with a [TMNAuthResult] under
 * the CANCEL key, as the SDK's screens do when they leave a flow with a code.
 */
object SdkResult {
    @JvmStatic
    fun finish(
        activity: Activity,
        code: String?,
        message: String?,
        title: String?,
        description: String?,
        returnUrl: String?,
        metadata: String?
    ) {
        val result = TMNAuthResult(code, message, title, description, null, returnUrl, null, metadata)
        activity.setResult(Activity.RESULT_CANCELED, Intent().putExtra(ResultKeys.CANCEL.key, result))
        activity.finish()
    }
}
