package sdk.common.component.element.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

/** Connectivity look-ups of the SDK screens. */
object NetworkUtils {

    /** The active network, or null when there is none. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getNetworkInfo(context: Context): NetworkInfo? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo
    }
}
