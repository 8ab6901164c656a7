package kit.core.common.edge.ops

import android.app.Activity
import androidx.core.view.WindowCompat

/** Lets an SDK screen draw behind the system bars; BaseActivity then pads its content. */
object ActivitySetup {
    @JvmStatic
    fun prepare(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }
}
