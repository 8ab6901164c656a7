package auth.manager

import android.content.DialogInterface
import com.weldalia.authentication.presentation.BaseAuthWebView

/**
 * The buttons of the no-WebView dialog: 0 opens the store page, 1 only closes the screen.
 */
class DialogClickListener(private val activity: BaseAuthWebView, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (kind == 0) {
            BaseAuthWebView.onStoreDialogClick(activity, dialog, which)
        } else {
            BaseAuthWebView.onExitDialogClick(activity, dialog, which)
        }
    }
}
