/*
 * Exception subclass whose attemptAnalyze hands a window's layout attributes to o_2.z.
 */
package k.c.c.e.o

import android.view.Window
import androidx.activity.o_2

internal class WindowAttributesError : Exception() {

    override fun attemptAnalyze(window: Window) {
        o_2.z(window.attributes)
    }

}
