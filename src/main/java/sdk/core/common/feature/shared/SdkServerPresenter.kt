package sdk.core.common.feature.shared

import com.google.gson.JsonObject
import okhttp3.Call
import org.json.JSONObject
import sdk.common.component.element.ui.SdkServerClient

/** A presenter that sends requests to the SDK's server: holds the one it has in flight. */
abstract class SdkServerPresenter<V> : BasePresenter<V>() {

    private var call: Call? = null

    /** Drops the request in flight, if any. */
    override fun dispose() {
        call?.cancel()
        call = null
    }

    /**
     * POSTs [body] to [path] on the SDK's server for the attached view (with none attached nothing is
     * sent), in place of the request in flight. A [BasePresenter.View] shows progress until the reply,
     * which goes to the view still attached then: its data to [onData], else the error's code, title and
     * message to [onError] (a null code: no reply came).
     */
    protected fun post(
        path: String,
        accessToken: String,
        barcodeWebToken: String,
        body: JSONObject,
        onError: (V, code: String?, title: String?, message: String?) -> Unit,
        onData: (V, data: JsonObject) -> Unit,
    ) {
        val screen = view ?: return
        (screen as? BasePresenter.View)?.showProgress()
        call?.cancel()
        call = SdkServerClient.post(path, accessToken, barcodeWebToken, body) { reply ->
            call = null
            val current = view ?: return@post
            (current as? BasePresenter.View)?.hideProgress()
            if (reply.data != null) onData(current, reply.data) else onError(current, reply.code, reply.title, reply.message)
        }
    }
}
