package sdk.core.common.extension.ui

import android.app.Activity
import android.content.Intent
import sdk.common.core.extensions.ui.ResultKeys
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult

/** Ends an authenticated-flow screen with its result. */
object ResultDispatcher {

    /** A successful payment step: RESULT_OK with the result under [ResultKeys.SUCCESS]. */
    @JvmStatic
    fun finishWithResult(
        activity: Activity,
        code: String?,
        message: String?,
        title: String?,
        description: String?,
        barcodeWebCardUrl: String?,
        returnUrl: String?,
        metadata: String?,
    ) {
        val result = TMNAuthResult(code, message, title, description, barcodeWebCardUrl, returnUrl, null, metadata)
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(ResultKeys.SUCCESS.key, result))
        activity.finish()
    }
}
