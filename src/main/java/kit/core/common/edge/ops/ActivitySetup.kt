package kit.core.common.edge.ops

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/** Lets an SDK screen draw behind the system bars; BaseActivity then pads its content. */
object ActivitySetup {
    @JvmStatic
    fun prepare(activity: ComponentActivity) {
        activity.enableEdgeToEdge()
    }
}
