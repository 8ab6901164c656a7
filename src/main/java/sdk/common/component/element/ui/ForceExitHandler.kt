package sdk.common.component.element.ui

import android.app.Activity
import android.content.Context
import kit.core.common.entity.ops.FlowResultHandler
import sdk.common.core.extensions.ui.ResultKeys
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult

/** Ends an SDK flow that the server refused to continue, handing its code and texts back to the caller. */
object ForceExitHandler {

    @JvmStatic
    fun exitFlow(context: Context, status: String?, expiredAt: String?, title: String?, message: String?) {
        val activity = context as? Activity ?: return
        val result = TMNAuthResult(code = status, message = message, title = title, description = message)
        FlowResultHandler.finish(activity, ResultKeys.ERROR, result)
    }
}
