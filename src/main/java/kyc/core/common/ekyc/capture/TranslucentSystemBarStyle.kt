/*
 * Applies a translucent bar style that lets content draw under the status and navigation bars, and
 * keeps a call counter with a cached value.
 */
package kyc.core.common.ekyc.capture

import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.datastore.preferences.protobuf.i0_2

class TranslucentSystemBarStyle : SystemBarStyle() {
	override fun applyTo(window: Window, view: View) {
		WindowCompat.setDecorFitsSystemWindows(window, false)
		window.run {
			addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
			addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
		}
	}

	companion object {
		@JvmField
		var counter = 0
		@JvmField
		var cached = 0

		/** Refreshes the cached value once every 7457344 calls and returns it. */
		@JvmStatic
		fun next(): Int {
			// The remainder is taken before the increment, so the first call, with counter 0,
			// refreshes.
			val remainder = counter % 7457344
			counter++
			if (remainder == 0) cached = i0_2.a()

			return cached
		}
	}
}
