package sdk.core.common.extension.ui

import android.app.Activity
import kit.core.common.entity.ops.FlowResultHandler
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
        FlowResultHandler.finish(activity, ResultKeys.SUCCESS, result)
    }
}
