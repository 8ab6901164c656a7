package speech

import errors.ErrorDispatch
import results.ResultMapper

import android.os.Handler
import android.os.Looper

import io.flutter.plugin.common.MethodChannel

// Forwards every result call to the main thread
internal class MainThreadResult(val result: MethodChannel.Result) : MethodChannel.Result {
    /**
     * All three callbacks are posted here, so they run on the main thread in posting order,
     * whatever thread calls them.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        mainHandler.post(ErrorDispatch(13, this, errorCode, errorMessage, errorDetails))
    }

    override fun notImplemented() {
        mainHandler.post { result.notImplemented() }
    }

    override fun success(result: Any?) {
        mainHandler.post(ResultMapper(27, this, result))
    }
}
