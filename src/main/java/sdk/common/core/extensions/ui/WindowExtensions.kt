package sdk.common.core.extensions.ui

import android.os.Build
import android.view.Window

/**
 * On Android Q a window's saved view state can outgrow the binder buffer when its host is stopped
 * (TransactionTooLargeException); there this window's views are kept out of the saved state.
 * Other versions are left as they are.
 */
fun Window.runAndFixTransactionTooLargeCrashesInAndroidQ() {
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
        decorView.isSaveFromParentEnabled = false
        decorView.isSaveEnabled = false
    }
}
