/*
 * Runs an analysis screen: it builds a request from controller, hands it to runnable with result
 * and error handlers, and shows or hides the view's progress indicator around each call. Each
 * result leads to lightweight OCR on the view, a frame check, a retry or error reporting through
 * ProcessBuilder and Process. Every handler reads the nullable view from the base class, and a
 * null view turns off all view updates. runnable carries both analysis paths, and clear disposes
 * it.
 */
package k.c.c.e.o

import com.google.gson.JsonObject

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

    /**
     * The context goes to exception first and only then to the view's OCR start; with no view only
     * the first call happens.
     */
    private fun startOcr(listener: OnAccountsUpdateListener, context: Context) {
        listener.exception.attemptAnalyze(context)
        listener.view?.startLightWeightOcr(context)
    }

    private fun onClipLoaded(listener: OnAccountsUpdateListener, data: ClipData) {
        listener.view?.hideProgress()
        val callbacks: ComponentCallbacks? = data.analyze()
        runCatching {
            // Any missing value throws inside runCatching, including a null firstPart or
            // secondPart that makes the safe call yield null. Exceptions from startOcr are caught
            // the same way. The failure block then hides progress again and reports the exception
            // to the view.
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

    private fun onLoadError(listener: OnAccountsUpdateListener, error: JsonObject) {
        // When a view exists, progress is hidden twice; the error reaches Process.handleError only
        // when there is a view.
        listener.view?.hideProgress()
        listener.view?.let { view ->
            view.hideProgress()
            Process.handleError(error, view)
        }
    }

    override fun startAnalysis() {
        // Handed to the result handlers so they can start the analysis again
        val retry = { retryAnalysis(this) }
        view?.showProgress()
        // runnable receives the request from controller.service and three handlers. The success
        // and service-error handlers get retry; the analysis-error handler does not.
        runnable.attemptAnalyze(
            controller.service.analyze(),
            { group -> onGroupLoaded(this, retry, group) },
            { e -> onAnalysisError(this, e) },
            { error -> onServiceError(this, retry, error) }
        )
    }

    override fun clear() {
        // The base class is cleared before runnable is disposed.
        super.clear()
        runnable.dispose()
    }

    companion object {
        fun startFrameAnalysis(listener: OnAccountsUpdateListener) {
            val regData = listener.view?.getRegistrationData()

            // A null view, null registration data or a false flag all take the else branch.
            // Example: with the flag true, progress shows and frame analysis starts; with it
            // false, progress hides and the camera permission check runs.
            if (regData?.getOnChallengeFailed == true) {
                listener.view?.showProgress()
                // A missing build value reaches IntStream as an empty string. The three
                // AccountsUpdateCallback objects differ only in their number, and they fill the
                // same three handler slots that startAnalysis uses.
                listener.runnable.attemptAnalyze(
                    listener.controller.FrameAnalyzer.analyze(
                        IntStream(ThreadLocal.BuildConfig()?.FrameAnalyzer ?: "")
                    ),
                    AccountsUpdateCallback(listener, 5),
                    AccountsUpdateCallback(listener, 6),
                    AccountsUpdateCallback(listener, 0)
                )
            } else {
                listener.view?.let {
                    it.hideProgress()
                    it.checkCameraPermissionAndOpenScanOCR()
                }
            }
        }

        // Does nothing when view is null; the error argument is not read.
        private fun resetAfterError(listener: OnAccountsUpdateListener, error: ThreadGroup) {
            listener.view?.run {
                hideProgress()
                getRegistrationData()?.getOnChallengeFailed = false
                getRegistrationData()?.getContext = false
                checkCameraPermissionAndOpenScanOCR()
            }
        }

        /**
         * This does the same steps as reportFailure: hide progress, then report the throwable to
         * the view.
         */
        private fun reportAnalysisError(listener: OnAccountsUpdateListener, error: kotlin.Throwable) {
            listener.view?.run {
                hideProgress()
                ProcessBuilder.attemptAnalyze(error, this)
            }
        }

        private fun reportFailure(listener: OnAccountsUpdateListener, error: kotlin.Throwable) {
            listener.view?.run {
                hideProgress()
                ProcessBuilder.attemptAnalyze(error, this)
            }
        }

        /**
         * Unlike the two methods above, this reads view twice, so hiding and reporting each have
         * their own null check.
         */
        private fun hideAndReport(listener: OnAccountsUpdateListener, error: kotlin.Throwable) {
            listener.view?.hideProgress()

            listener.view?.let {
                ProcessBuilder.attemptAnalyze(error, it)
            }
        }

        private fun handleFrame(listener: OnAccountsUpdateListener, frame: JsonObject) {
            val taskDescription = listener.view
            if (taskDescription != null) {
                taskDescription.hideProgress()

                // The frame goes on with the view only after progress is hidden.
                Process.FrameAnalyzer(frame, taskDescription)
            }
        }

        private fun handleFrameOrRun(
            listener: OnAccountsUpdateListener,
            function: () -> Unit,
            frame: JsonObject
        ) {
            val taskDescription = listener.view
            if (taskDescription != null) {
                taskDescription.hideProgress()

                // function is wrapped with the view in a MultiCallback, so Process.BuildConfig can
                // run it later; with no view, neither happens.
                Process.BuildConfig(
                    frame, taskDescription,
                    Callbacks.MultiCallback(25, taskDescription, function)
                )
            }
        }

        private fun runAfterError(
            listener: OnAccountsUpdateListener,
            function: () -> Unit,
            taskGroup: ThreadGroup
        ) {
            // Progress is hidden even with no view, and the function always runs
            // whatever the error.
            listener.view?.hideProgress()
            function()
        }

        private fun checkMaintenance(
            taskDescription: NetworkErrorException.TaskDescription,
            function: () -> Unit,
            error: Thread
        ) {
            // The code from FrameAnalyzer() is compared ignoring case, so lowercase input also
            // matches. The page receives the error's liveness state and its attemptAnalyze()
            // value.
            error.run {
                // Error code AUT-4031 shows the maintenance page instead of running the action
                if (FrameAnalyzer().equals("AUT-4031", ignoreCase = true)) {
                    taskDescription.showMaintenancePage(getLivenessState(), attemptAnalyze())
                } else {
                    function()
                }
            }
        }
    }
}
