package kit.core.common.extension.ui

import android.app.Activity
import sdk.common.core.extensions.ui.finishWithCancel

/** Leaves the SDK screen as a cancel (code SDK1000 when none is given). */
object SdkExit {
    fun close(activity: Activity?, code: String?, message: String?, title: String?, description: String?) {
        activity.finishWithCancel(code, message, title, description)
    }
}
