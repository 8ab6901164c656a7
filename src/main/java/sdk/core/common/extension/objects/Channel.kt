package sdk.core.common.extension.objects

import android.app.Activity
import sdk.common.core.extensions.ui.finishWithError

/** Ends an authenticated-flow screen with an error result (code, title, message, description). */
object Channel {
    @JvmStatic
    fun writeObject(activity: Activity?, code: String?, title: String?, message: String?, description: String?) {
        activity.finishWithError(code, title, message, description)
    }
}
