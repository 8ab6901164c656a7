/*
 * Runs an analysis and turns its results into either OCR or error display on an optional view.
 * startAnalysis shows progress, then passes the request from controller.service to runnable along
 * with success and error callbacks. onClipLoaded validates both parts of the analyzed data before
 * startOcr hands the context to exception and then to the view. clear releases runnable after the
 * parent's cleanup.
 */
package k.c.c.e.o

import com.google.gson.JsonObject as m_2

/**
 * Every dependency has a default, so the class can be built with no arguments.
 */
final class OnAccountsUpdateListener(
    private val controller: AccessibilityButtonController = AccessibilityButtonController(),
    private val runnable: Runnable = Type(),
    private val accountManager: AccountManagerInternal = AccountManagerInternal(),
    private val securityManager: SafeVarargs = SecurityManager(),
    private val exception: AccountsException = AccountsException
) : NetworkErrorException.Activity<NetworkErrorException.TaskDescription>() {

    private fun startOcr(listener: OnAccountsUpdateListener, context: Context) {
        // If view is null, only exception receives the context.
        listener.exception.attemptAnalyze(context)
        listener.view?.startLightWeightOcr(context)
    }

    private fun onClipLoaded(listener: OnAccountsUpdateListener, data: ClipData) {
        listener.view?.hideProgress()
        val callbacks: ComponentCallbacks? = data.analyze()
        // Any failed check or the null assertion below is routed to onFailure instead of escaping.
        runCatching {
            checkNotNull(callbacks)
            // Both parts must carry their values before OCR may start
            checkNotNull(callbacks.firstPart()?.attemptAnalyze())
            checkNotNull(callbacks.firstPart()?.getImageProcessor())
            checkNotNull(callbacks.secondPart()?.attemptAnalyze())
            checkNotNull(callbacks.secondPart()?.getImageProcessor())
            val context = callbacks.attemptAnalyze()!!
            startOcr(listener, context)
        }.onFailure { e ->
            listener.view?.let { view ->
                view.hideProgress()
                ProcessBuilder.attemptAnalyze(e, view)
            }
        }
    }

    private fun onLoadError(listener: OnAccountsUpdateListener, error: m_2) {
        listener.view?.hideProgress()
        listener.view?.let { view ->
            view.hideProgress()
            // The JSON error is shown only when a view exists.
            Process.handleError(error, view)
        }
    }

    override fun startAnalysis() {
        // Handed to the result handlers so they can start the analysis again
        val retry = { retryAnalysis(this) }
        view?.showProgress()
        // The load and service-error handlers get retry, but the analysis-error handler does not.
        runnable.attemptAnalyze(
            controller.service.analyze(),
            { group -> onGroupLoaded(this, retry, group) },
            { e -> onAnalysisError(this, e) },
            { error -> onServiceError(this, retry, error) }
        )
    }

    override fun clear() {
        super.clear()
        // This runs after the parent's cleanup.
        runnable.dispose()
    }
}
