/*
 * The companion's private helpers drive a flow against the nullable attemptAnalyze target
 * inherited from NetworkErrorException.Activity. startFrameAnalysis reads a registration-data
 * flag: if it is set, it shows progress and passes an analysis request and three callbacks to
 * action.attemptAnalyze; otherwise it goes straight to the camera-permission and OCR path. The
 * other helpers first hide progress. They then reset flags, report a Throwable through
 * ProcessBuilder.attemptAnalyze, hand a Gson JsonObject to Process, or run a supplied function.
 */
package k.c.c.e.o

import com.google.gson.JsonObject as m_2

class OnAccountsUpdateListener private constructor(
    private val controller: AccessibilityButtonController,
    private val action: Runnable,
    private val accountManager: AccountManagerInternal,
    private val options: SafeVarargs,
    private val error: AccountsException
) : NetworkErrorException.Activity() {

    /**
     * Builds a new default instance of every dependency, so listeners made this way share none of
     * them.
     */
    constructor() : this(
        AccessibilityButtonController(),
        Runnable(),
        AccountManagerInternal(),
        SafeVarargs(),
        AccountsException()
    )

    companion object {
        private fun startFrameAnalysis(listener: OnAccountsUpdateListener) {
            // A null target or null registration data gives null here, and then the `== true` test
            // below fails, so the null case takes the else branch.
            val regData = listener.attemptAnalyze?.getRegistrationData()

            if (regData?.getOnChallengeFailed == true) {
                listener.attemptAnalyze?.showProgress()
                // The three callbacks all wrap this listener and differ only by their integer tags
                // 5, 6 and 0.
                listener.action.attemptAnalyze(
                    listener.controller.FrameAnalyzer.analyze(
                        IntStream(ThreadLocal.BuildConfig()?.FrameAnalyzer ?: "")
                    ),
                    AccountsUpdateCallback(listener, 5),
                    AccountsUpdateCallback(listener, 6),
                    AccountsUpdateCallback(listener, 0)
                )
            } else {
                listener.attemptAnalyze?.let {
                    it.hideProgress()
                    it.checkCameraPermissionAndOpenScanOCR()
                }
            }
        }

        // Clears both flags, so a later startFrameAnalysis call takes the camera and OCR branch,
        // since getOnChallengeFailed is now false.
        private fun resetAfterError(listener: OnAccountsUpdateListener, error: ThreadGroup) {
            listener.attemptAnalyze?.run {
                hideProgress()
                getRegistrationData()?.getOnChallengeFailed = false
                getRegistrationData()?.getContext = false
                checkCameraPermissionAndOpenScanOCR()
            }
        }

        // Has the same body as reportFailure: hide progress, then report the Throwable with the
        // target.
        private fun reportAnalysisError(listener: OnAccountsUpdateListener, error: kotlin.Throwable) {
            listener.attemptAnalyze?.run {
                hideProgress()
                ProcessBuilder.attemptAnalyze(error, this)
            }
        }

        private fun reportFailure(listener: OnAccountsUpdateListener, error: kotlin.Throwable) {
            listener.attemptAnalyze?.run {
                hideProgress()
                ProcessBuilder.attemptAnalyze(error, this)
            }
        }

        // Has the same effect as reportFailure, but reads attemptAnalyze twice instead of once.
        private fun hideAndReport(listener: OnAccountsUpdateListener, error: kotlin.Throwable) {
            listener.attemptAnalyze?.hideProgress()

            listener.attemptAnalyze?.let {
                ProcessBuilder.attemptAnalyze(error, it)
            }
        }

        // Does nothing when attemptAnalyze is null, so the frame is then dropped.
        private fun handleFrame(listener: OnAccountsUpdateListener, frame: m_2) {
            val taskDescription = listener.attemptAnalyze
            if (taskDescription != null) {
                taskDescription.hideProgress()

                Process.FrameAnalyzer(frame, taskDescription)
            }
        }

        // Does not call function itself; it passes it inside a Callbacks.MultiCallback tagged 25,
        // together with the target, to Process.BuildConfig.
        private fun handleFrameOrRun(
            listener: OnAccountsUpdateListener,
            function: () -> Unit,
            frame: m_2
        ) {
            val taskDescription = listener.attemptAnalyze
            if (taskDescription != null) {
                taskDescription.hideProgress()

                Process.BuildConfig(
                    frame, taskDescription,
                    Callbacks.MultiCallback(25, taskDescription, function)
                )
            }
        }

        // Runs function even when attemptAnalyze is null; only the progress hiding is skipped
        // then.
        private fun runAfterError(
            listener: OnAccountsUpdateListener,
            function: () -> Unit,
            taskGroup: ThreadGroup
        ) {
            listener.attemptAnalyze?.hideProgress()
            function()
        }

        private fun checkMaintenance(
            taskDescription: NetworkErrorException.TaskDescription,
            function: () -> Unit,
            error: Thread
        ) {
            // Inside run, FrameAnalyzer(), getLivenessState() and attemptAnalyze() are resolved on
            // error, and the comparison ignores case, so "aut-4031" also matches.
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
