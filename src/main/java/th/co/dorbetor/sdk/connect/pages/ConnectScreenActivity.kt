package th.co.dorbetor.sdk.connect.pages

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import app.resources3.ResourceIds2
import sdk.common.core.extensions.ui.finishWithBindingError
import sdk.core.common.ui.base.DefaultAlertDialog

/**
 * What the connect flow's screens share: their progress bar, the alert and force-exit of their
 * error dialogs, and handing the flow on to the next screen.
 */
abstract class ConnectScreenActivity : AppCompatActivity() {

    fun showProgress() {
        findViewById<ProgressBar>(ResourceIds2.progressBar)?.visibility = View.VISIBLE
    }

    fun hideProgress() {
        findViewById<ProgressBar>(ResourceIds2.progressBar)?.visibility = View.GONE
    }

    fun showForceExitFlowDialog(code: String?, title: String?, description: String?) {
        finishWithBindingError(code, title, description)
    }

    fun showDefaultAlertDialog(title: String?, message: String?) {
        DefaultAlertDialog.newInstance(
            DefaultAlertDialog.defaultImage(),
            title,
            message ?: getString(th.co.peltebex.app.R.string.sdk_binding_error_default),
            null,
            getString(android.R.string.ok),
            true,
            onButton = null,
        ).show(supportFragmentManager, null)
    }

    /**
     * Hands the flow on to [className] with [extras], after this screen's own extras when [keepOwnExtras];
     * that screen answers the partner in this screen's place.
     */
    protected fun forwardTo(className: String, extras: Intent, keepOwnExtras: Boolean = false) {
        val next = Intent().setClassName(this, className)
        if (keepOwnExtras) next.putExtras(intent)
        next.putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(next)
        finish()
    }
}
