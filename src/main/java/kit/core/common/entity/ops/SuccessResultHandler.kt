package kit.core.common.entity.ops

import android.app.Activity
import sdk.common.core.extensions.ui.ResultKeys
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult

/** Ends an authenticated-flow screen with its success result. */
object SuccessResultHandler {
    @JvmStatic
    fun finishWithSuccess(
        activity: Activity,
        code: String?,
        message: String?,
        title: String?,
        description: String?,
        returnUrl: String?,
        partnerRedirectUrl: String?,
        metadata: String?,
    ) {
        val result = TMNAuthResult(code, message, title, description, null, returnUrl, partnerRedirectUrl, metadata)
        FlowResultHandler.finish(activity, ResultKeys.SUCCESS, result)
    }
}
