package sdk.core.common.feature.shared

import okhttp3.Call
import org.json.JSONObject
import sdk.common.component.element.ui.SdkServerClient
import sdk.core.common.error.shared.ErrorDialogView

/**
 * Presenter base: holds the attached [view] until it is detached, and the request to the SDK's server
 * it has in flight.
 */
abstract class BasePresenter<V> {
    var view: V? = null

    private var call: Call? = null

    open fun attachView(view: V) {
        this.view = view
    }

    /** Drops the view and the request in flight. */
    open fun detachView() {
        dispose()
        view = null
    }

    /** Drops the request in flight, if any. */
    open fun dispose() {
        call?.cancel()
        call = null
    }

    /**
     * POSTs [body] to [path] on the SDK's server for the attached view (with none attached nothing is
     * sent), in place of the request in flight. A [View] shows progress until the reply, which goes to
     * the view still attached then: its data to [onData], else the error's code, title and message to
     * [onError] (a null code: no reply came).
     */
    protected fun post(
        path: String,
        accessToken: String,
        barcodeWebToken: String,
        body: JSONObject,
        onError: (V, code: String?, title: String?, message: String?) -> Unit,
        onData: (V, data: String) -> Unit,
    ) {
        val screen = view ?: return
        (screen as? View)?.showProgress()
        call?.cancel()
        call = SdkServerClient.post(path, accessToken, barcodeWebToken, body) { reply ->
            call = null
            val current = view ?: return@post
            (current as? View)?.hideProgress()
            if (reply.data != null) onData(current, reply.data) else onError(current, reply.code, reply.title, reply.message)
        }
    }

    /** What every SDK screen can show: its progress and the error dialogs. */
    interface View : ErrorDialogView {
        fun showProgress()
        fun hideProgress()
    }
}
