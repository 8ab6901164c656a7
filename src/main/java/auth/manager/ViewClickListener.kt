package auth.manager

import android.view.View
import com.weldalia.authentication.presentation.BaseAuthWebView

/**
 * The toolbar buttons of the web screens: 0 is back, 1 is close.
 */
class ViewClickListener(private val activity: BaseAuthWebView, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            BaseAuthWebView.onBackButtonClick(activity, view)
        } else {
            BaseAuthWebView.onCloseButtonClick(activity, view)
        }
    }
}
