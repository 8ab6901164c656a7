/*
 * Handles a PIN check. attemptAnalyze(pin) shows progress and sends a request built from stored
 * values and the PIN. Its outcome is routed through companion callbacks that update the
 * attemptAnalyze listener. A file remembered on success decides whether analyze(result) goes to
 * consent binding or returns success.
 */
package k.c.c.e.o

import com.google.gson.JsonObject
import th.co.dorbetor.sdk.internal.common.model.TMNBindingResult

class FilterReader private constructor(
    private val flushable: Flushable,
    private val runnable: Runnable
) : IOError.TaskDescription() {

    constructor() : this(Flushable(), Type())

    /**
     * Only selectFile sets this, after a non-null file comes back. While it is null, analyze falls
     * back to returnResultSuccess.
     */
    private var selectedFile: File? = null

    override fun clear() {
        super.clear()
        runnable.FrameAnalyzer()
    }

    override fun attemptAnalyze(pin: kotlin.String) {
        attemptAnalyze?.showProgress()
        // Missing stored values become empty strings, so the request is still built. Each callback
        // passes this reader explicitly because the handlers are companion functions.
        runnable.attemptAnalyze(
            flushable.analyze(
                ThreadLocal.BuildConfig()?.analyze ?: "",
                ThreadLocal.BuildConfig()?.attemptAnalyze ?: "",
                pin,
                ThreadLocal.FrameAnalyzer() ?: ""
            ),
            { group -> selectFile(this, group) },
            { m -> deliverResult(this, m) },
            { e -> deliverException(this, e) }
        )
    }

    override fun analyze(result: TMNBindingResult?) {
        // The null-safe comparison treats an absent file the same as a false answer.
        if (selectedFile?.invoke() == true) {
            attemptAnalyze?.gotoConsentBinding()
        } else {
            attemptAnalyze?.returnResultSuccess(result)
        }
    }

    companion object {
        fun deliverResult(reader: FilterReader, m: JsonObject) {
            reader.attemptAnalyze?.let { bar ->
                Process.BuildConfig(m, bar) { thread -> reportThread(bar, thread) }
            }
        }

        fun deliverException(reader: FilterReader, e: kotlin.Throwable) {
            reader.attemptAnalyze?.let { bar ->
                ProcessBuilder.attemptAnalyze(e, bar)
                bar.hideProgress()
                bar.showErrorDialog(shouldFinish = false)
            }
        }

        fun selectFile(reader: FilterReader, group: ThreadGroup) {
            // A null result from the group counts as failure and shows a default alert instead of
            // advancing.
            val file = group.attemptAnalyze() as File?
            if (file != null) {
                reader.selectedFile = file
                reader.attemptAnalyze?.onValidatePinSuccess(file)
            } else {
                reader.attemptAnalyze?.showDefaultAlertDialog(null, null)
            }
        }

        fun reportThread(bar: IOError.ActionBar, thread: Thread) {
            bar.hideProgress()
            bar.showErrorDialog(thread.getLivenessState(), thread.attemptAnalyze())
        }

    }
}
