// Stand-in for the home_widget Flutter plugin's Android side (not served by any registry): only the
// shared store that its widgets and the Dart side read and write.
package es.antonborri.home_widget

import android.content.Context
import android.content.SharedPreferences

class HomeWidgetPlugin {
    companion object {
        /** The preferences that widget data is saved to and that providers hand to onUpdate. */
        @JvmStatic
        fun getData(context: Context): SharedPreferences =
            context.getSharedPreferences("home_widget_data", Context.MODE_PRIVATE)
    }
}
