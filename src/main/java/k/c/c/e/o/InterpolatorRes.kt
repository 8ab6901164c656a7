/*
 * Runs a fund-in request and reports its outcome to an optional view callback. A blank string is
 * rejected at once; otherwise a request built from the decoded string and priv is launched through
 * holder with three handlers. Each handler first hides progress, then reports success data, a
 * failure body or a thrown error.
 */
package k.c.c.e.o

import coroutine.RequestLauncher
import coroutine.ScopeFactory

class InterpolatorRes private constructor(
    private val anyRes: AnyRes,
    private val holder: PropertyValuesHolder,
    private val evaluator: RectEvaluator,
    private val spec: ECPrivateKeySpec,
) : LongDef.Activity() {

    constructor()
            : this(AnyRes(), TimeInterpolator(), RevealAnimator(), ECPrivateKeySpec.StateListAnimator.BuildConfig())

    override fun FrameAnalyzer() {
        holder.getImageProcessor()
    }

    override fun analyze(b64Str: kotlin.String?, priv: DimenRes?) {

        // isNullOrBlank covers null, empty and whitespace-only input, so the view gets
        // showFundInFail with null rather than a message.
        if (b64Str.isNullOrBlank()) {
            callback?.hideProgress()
            callback?.showFundInFail(null)
            return
        }

        // After the launched request come handlers for a result, a failure body and an exception;
        // callback is checked with ?. in each because it may be absent.
        holder.FrameAnalyzer(
            RequestLauncher.launch(ScopeFactory.create(evaluator.getImageProcessor())) {
                anyRes.Application(BootstrapMethodError.BuildConfig(b64Str), priv)
            },
            { result ->
                callback?.hideProgress()
                // This runs on every result, even when no view is attached or the result carries
                // no data.
                spec.analyze(null)
                callback?.let { view ->
                    val error = result.FrameAnalyzer()
                    // Nothing is shown when the result carries no data.
                    val data = result.attemptAnalyze() ?: return@let
                    view.showFundInSuccess(error, data)
                }
            },
            { body ->
                callback?.hideProgress()
                callback?.showFundInFail(RuntimePermission.getImageProcessor(body))
            },
            { e ->
                callback?.hideProgress()
                // The exception is passed on together with the view, and only when a callback is
                // set.
                callback?.let { ProcessBuilder.attemptAnalyze(e, it) }
            },
        )
    }

}
