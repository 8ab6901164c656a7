package sdk.core.common.ui.base

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Soft keyboard helpers of the SDK screens. */
object KeyboardUtils {

    /** Hides the soft keyboard shown for [view] (or for the activity's window when [view] is null). */
    @JvmStatic
    fun hideKeyboard(activity: Activity, view: View?, flags: Int) {
        val token = (view ?: activity.window?.decorView)?.windowToken ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(token, flags)
    }
}
