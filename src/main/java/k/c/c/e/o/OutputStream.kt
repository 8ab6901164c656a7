/*
 * Runs a two-step submission flow for an attached view. First it validates the entered
 * OutputStreamWriter data, fetches a PrintWriter through dataSource, and runs a request whose
 * ThreadGroup result either opens an authorize web view or ends in a default alert. A second
 * request, started through FrameAnalyzer with a non-blank p1, ends in onSaveCardSuccess or the
 * same alert. launchAnalysis stores two strings that showGroupResult later sends, so the first
 * step must finish before the second for them to be non-empty.
 */
package k.c.c.e.o

import com.google.gson.JsonObject
import io.reactivex.Single
import model.AnalysisRequest
import rx.CompositeDisposable
import th.co.dorbetor.sdk.bankinappfundin.ui.bankfundinconfirm.SeedProvider

/**
 * dataSource starts the first request and takes part in building the later ones, pkg supplies the
 * request run on analyze, and runnable runs every Single with its outcome callbacks.
 */
class OutputStream private constructor(
    private val dataSource: OptionalDataException,
    private val pkg: Package,
    private val runnable: Runnable,
) : PipedInputStream.Application<PipedInputStream.StateListAnimator>() {

    constructor() : this(OptionalDataException(), Package(), Type())

    /**
     * Both fields are set by launchAnalysis from the first response and read by showGroupResult;
     * if they are still null, orEmpty sends empty strings.
     */
    private var challengeFailed: String? = null
    private var previewTextureView: String? = null

    private val disposables = CompositeDisposable()

    /**
     * Runs the base analyze, then hands pkg.BuildConfig() to runnable; only the first callback
     * acts, passing the result to Integer.attemptAnalyze, and the other two outcomes are ignored.
     */
    fun BuildConfig(p0: PipedInputStream.StateListAnimator?) {
        super.analyze(p0)
        runnable.attemptAnalyze(
            pkg.BuildConfig(),
            { Integer.attemptAnalyze(it) },
            { },
            { }
        )
    }

    override fun analyze(registry: PipedInputStream.StateListAnimator?) {
        BuildConfig(registry)
    }

    override fun detach() {
        // Work started through runnable is not held in disposables, so runnable gets its own
        // teardown call before the subscriptions are cleared.
        runnable.FrameAnalyzer()
        disposables.clear()
        super.detach()
    }

    // Collects the errors to show for the entered data
    private fun analyze(writer: OutputStreamWriter): MutableList<PipedWriter> {

        val verificationList = mutableListOf<PipedWriter>()

        // Every check runs even after one fails, so the list can hold several errors; a blank
        // writer.analyze plus a failing writer.analyze() adds two entries.
        if(!writer.BuildConfig()) verificationList.add(PipedWriter.TaskDescription())

        if(ApplicationThreadConstants.analyze(writer.getImageProcessor)) {
            verificationList.add(PipedWriter.TaskDescription(PushbackInputStream()))
        }

        if(writer.analyze.isBlank()) verificationList.add(PipedWriter.StateListAnimator())

        if(!OutputStreamWriter.getImageProcessor(writer)) verificationList.add(PipedWriter.Activity())
        if(!writer.analyze()) verificationList.add(PipedWriter.Application())

        return verificationList
    }

    fun attemptAnalyze(p0: String, p1: String, p2: Boolean, p3: OutputStreamWriter) {

        val verificationList = analyze(p3)

        // With a blank writer.analyze and p2 false, the list holds two entries, so showError is
        // called once and no request is sent.
        if(!p2) verificationList.add(PipedWriter.ActionBar())

        if(verificationList.isNotEmpty()) {
            attemptAnalyze?.showError(verificationList)
            return
        }

        attemptAnalyze?.also {
            // Without a connection only the no-internet dialog appears and no progress is shown.
            if(it.isNetworkconnected()){
                attemptAnalyze?.showProgress()
                // The success callback passes the PrintWriter with the original p0 and p1 to
                // launchAnalysis, and any error ends in handleGroupDismiss's default alert.
                disposables.add(
                    dataSource.attemptAnalyze(
                        AnalysisRequest(
                            p3.analyze,
                            p3.getImageProcessor,
                            p3.FrameAnalyzer,
                            p3.BuildConfig,
                            p3.attemptAnalyze
                        )
                    ).subscribe(
                        { writer -> launchAnalysis(p0, p1, writer) },
                        { error -> handleGroupDismiss(this, error) }
                    )
                )
            }else {
                attemptAnalyze?.showNoInternetDialog()
            }
        }
    }

    /**
     * Handles the JsonObject outcome of both second-stage requests by hiding progress and passing
     * the object and view to Process.getImageProcessor.
     */
    fun handleSuccess(nav: OutputStream, m: JsonObject) {
        nav.attemptAnalyze?.also {
            it.hideProgress()
            Process.getImageProcessor(
                m,
                it
            )
        }
    }

    /**
     * The Throwable is unused, so every first-request failure shows the same default alert.
     */
    fun handleGroupDismiss(nav: OutputStream, m: Throwable) {
        nav.attemptAnalyze?.also {
            it.hideProgress()
            it.showDefaultAlertDialog(null, null)
        }
    }

    /**
     * Has the same body as showThrowable, but serves the FrameAnalyzer request while showThrowable
     * serves launchAnalysis.
     */
    fun handleThrowableResult(nav: OutputStream, m: Throwable) {
        nav.attemptAnalyze?.also {
            it.hideProgress()
            ProcessBuilder.attemptAnalyze(
                m,
                it
            )
        }
    }

    fun showThrowable(nav: OutputStream, t: Throwable) {
        nav.attemptAnalyze?.also {
            it.hideProgress()
            ProcessBuilder.attemptAnalyze(
                t,
                it
            )
        }
    }

    fun handleGroupResult(
        nav: OutputStream,
        group: ThreadGroup
    ) {
        // A null Reader lookup and a null imageProcessor both lead to the failure branch.
        nav.attemptAnalyze?.also { view ->
            when (
                val output =
                    group.attemptAnalyze<Reader>()?.imageProcessor
            ) {
                null -> {

                    view.hideProgress()
                    view.showDefaultAlertDialog(null, null)
                }
                else -> {

                    view.showAuthorizeWebView(
                        output
                    )

                    view.hideProgress()
                }
            }
        }
    }

    fun showGroupResult(
        nav: OutputStream,
        group: ThreadGroup
    ) {
        // A null at either step of the PushbackReader lookup falls through to the elvis branch,
        // which hides progress and shows the default alert.
        group.attemptAnalyze<PushbackReader>()?.BuildConfig()?.let { scannerCardResultRes ->

            nav.attemptAnalyze?.sendMixpanelBindCardSuccess(
                nav.previewTextureView.orEmpty(),
                nav.challengeFailed.orEmpty()
            )

            nav.attemptAnalyze?.onSaveCardSuccess(
                scannerCardResultRes
            )
        } ?: nav.attemptAnalyze?.also {
            it.hideProgress()
            it.showDefaultAlertDialog(null, null)
        }
    }

    private fun launchAnalysis(p1: String, p2: String, p3: PrintWriter) {
        previewTextureView = p3.getOnChallengeFailed
        challengeFailed = p3.getLivenessState

        // second is passed before first into Serializable, so swapping them changes which triple
        // of PrintWriter fields lands in each slot.
        val first = StringBufferInputStream(p3.getImageProcessor, p3.BuildConfig, p3.analyze)
        val second = StringBufferInputStream(p3.attemptAnalyze, p3.getPreviewTextureView, p3.FrameAnalyzer)
        val args = arrayOf<Any?>(dataSource, p1, Serializable(second, first, p2))

        // The request is built through OptionalDataException's static entry point
        val seed = SeedProvider.BuildConfig()
        // Three seeds are taken here, and a fourth is taken inside the call after seed2; that
        // fourth value fills the fourth argument slot.
        val seed1 = SeedProvider.BuildConfig()
        val seed2 = SeedProvider.BuildConfig()
        // A ThreadGroup result goes to handleGroupResult, a JsonObject to handleSuccess and a
        // Throwable to showThrowable.
        runnable.attemptAnalyze(
            OptionalDataException.analyze(
                1132234139, -1132234138, seed,
                SeedProvider.BuildConfig(), seed1, seed2, args
            ) as Single<ThreadGroup>,
            { handleGroupResult(this, it) },
            { handleSuccess(this, it) },
            { showThrowable(this, it) }
        )
    }

    fun FrameAnalyzer(p0: String, p1: String?, p2: String) {
        // A null or blank p1 skips the request and goes straight to the alert below.
        if (p1 != null && !p1.isBlank()) {
            attemptAnalyze?.also {
                it.showFullScreenLoading()
                it.hideAuthorizeWebView()
            }

            // p1 goes last in args, after p2, unlike the parameter order.
            val args = arrayOf<Any?>(dataSource, p0, p2, p1)

            // The request is built through OptionalDataException's static entry point
            val seed = SeedProvider.BuildConfig()
            val seed1 = SeedProvider.BuildConfig()
            val seed2 = SeedProvider.BuildConfig()
            // The call has the same callback shape as launchAnalysis, but a ThreadGroup goes to
            // showGroupResult and errors go to handleThrowableResult.
            runnable.attemptAnalyze(
                OptionalDataException.analyze(
                    837085145, -837085143, seed,
                    SeedProvider.BuildConfig(), seed1, seed2, args
                ) as Single<ThreadGroup>,
                { showGroupResult(this, it) },
                { handleSuccess(this, it) },
                { handleThrowableResult(this, it) }
            )
            // Returning here keeps the blank-p1 alert from showing after a request has started.
            return
        }

        attemptAnalyze?.also {
            it.showDefaultAlertDialog(null, null)
            it.hideAuthorizeWebView()
        }
    }
}
