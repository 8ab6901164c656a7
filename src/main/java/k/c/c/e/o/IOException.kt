/*
 * Drives OTP-based binding for the view held in attemptAnalyze. Each request shows progress, then
 * hands a request with success, error and API-error callbacks to the Runnable. Every handler hides
 * progress before telling the view what to do next. analyze sends an OTP token with a ref code
 * through an indirect call, and FrameAnalyzer sends the mobile number with the OTP. The
 * companion's handlers are extensions on this class, so unqualified calls inside their apply
 * blocks go to the view.
 */
package k.c.c.e.o

import com.google.gson.JsonObject
import io.reactivex.Single

class IOException : FileWriter.ActionBar {

    private val runnable: Runnable
    private val getImageProcessor: BufferedOutputStream

    constructor() : this(BufferedOutputStream(), Type())

    private constructor(getImageProcessor: BufferedOutputStream, runnable: Runnable) {
        this.getImageProcessor = getImageProcessor
        this.runnable = runnable

    }

    override fun analyze(otpToken: String, refCode: String) {
        attemptAnalyze?.showProgress()
        attemptAnalyze?.stopOtpCountDown()
        // Indirect call with the repository, the OTP token and the ref-code payload as arguments.
        val os = arrayOfNulls<Any>(3)
        val stream = DataInputStream(refCode)
        os[0] = getImageProcessor.attemptAnalyze
        os[1] = otpToken
        os[2] = stream
        // The four BuildConfig() results are read in the order i, i1, i2, then the inline call,
        // but passed as i1, inline, i2, os, i; keep both orders when editing.
        val i = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        val i1 = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        val i2 = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        // The cast checks only that the result is a Single; its element type is not checked.
        runnable.attemptAnalyze(InputStreamReader.analyze(
            i1, 2040787813, `BidirectionalTypeConverter$ActionBar`.BuildConfig(), -2040787811, i2, os, i
        ) as Single<ThreadGroup<*>>, success = {
            onBindingSuccess()
        }, error = {
            onBindingError(it)
        }, apiError = {
            onRequestBindingFailure(it)
        })

    }

    override fun FrameAnalyzer(mobileNumber: String, otpToken: String, otpText: String) {
        attemptAnalyze?.showProgress()
        runnable.attemptAnalyze(getImageProcessor.attemptAnalyze.BuildConfig(mobileNumber, Externalizable(otpToken, otpText)), success = {
            onBindingNavigate(it)
        }, error = {
            onBindingFailure(it)
        }, apiError = {
            onRequestBindingFailure2(it)
        })
    }

    override fun release() {
        super.release()
        runnable.FrameAnalyzer()
    }

    companion object {
        /**
         * The return inside apply leaves the whole function, so the fallback FrameAnalyzer() runs
         * only when the response data is null.
         */
        private fun IOException.onBindingNavigate(group: ThreadGroup<DataOutput>) {
            group.attemptAnalyze()?.let { data ->
                attemptAnalyze?.apply {
                    hideProgress()
                    onResendOtpSuccess(data)
                    return
                }
            }
            attemptAnalyze?.apply {
                hideProgress()
                FrameAnalyzer()
            }
        }

        private fun IOException.onBindingFailure(t: Throwable) {
            attemptAnalyze?.apply {
                // The throwable goes to ProcessBuilder.attemptAnalyze with the view before
                // progress is hidden; startExternalAuth is false on both error paths.
                ProcessBuilder.attemptAnalyze(t, this)
                hideProgress()
                FrameAnalyzer(startExternalAuth = false)
            }
        }

        private fun IOException.onBindingSuccess() {
            attemptAnalyze?.apply {
                hideProgress()
                // startLogin runs only when the value from ThreadLocal.BuildConfig() equals
                // UnicodeBlock.EXIST.BuildConfig; any other value leads to startRegister.
                if (ThreadLocal.BuildConfig()?.getImageProcessor == UnicodeBlock.EXIST.BuildConfig) {
                    startLogin()
                } else {
                    startRegister()
                }
            }
        }

        private fun IOException.onBindingError(t: Throwable) {
            attemptAnalyze?.apply {
                ProcessBuilder.attemptAnalyze(t, this)
                hideProgress()
                analyze(startExternalAuth = false)
            }
        }

        private fun IOException.onRequestBindingFailure(response: JsonObject) {
            attemptAnalyze?.apply {
                hideProgress()
                // Process.BuildConfig receives the error JSON and the view. The callback it gets
                // routes a Thread to the view's analyze here, and to FrameAnalyzer in
                // onRequestBindingFailure2.
                Process.BuildConfig(response, this) { onThreadStateUpdateHandler(this, it) }
            }
        }

        private fun IOException.onRequestBindingFailure2(response: JsonObject) {
            attemptAnalyze?.apply {
                hideProgress()
                Process.BuildConfig(response, this) { onThreadStateHandler(this, it) }
            }
        }

        private fun onThreadStateHandler(activity: FileWriter.Activity, response: Thread) {
            // Both Thread handlers pass the same livenessState and uniqueId values; they differ
            // only in calling the view's FrameAnalyzer or its analyze.
            val res = response
            activity.apply {
                FrameAnalyzer(
                    livenessState = res.getLivenessState(),
                    uniqueId = res.attemptAnalyze()
                )
            }
        }

        private fun onThreadStateUpdateHandler(activity: FileWriter.Activity, response: Thread) {
            val res = response
            activity.apply {
                analyze(
                    livenessState = res.getLivenessState(),
                    uniqueId = res.attemptAnalyze()
                )
            }
        }
    }

}
