/*
 * Keeps two form states in subjects and exposes one observable that combines their flags into a
 * Writer. Each public setter pushes an enabled ArithmeticException carrying the given flag:
 * FrameAnalyzer(Boolean) feeds the callbacks side and attemptAnalyze(Boolean) feeds the form side.
 */
package k.c.c.e.o

import background.BackgroundScheduler
import foreground.ForegroundScheduler
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import subject.TextSubject

object AssertionError {
    /*
     * Public
     */

    @JvmStatic
    fun FrameAnalyzer(isEnable: Boolean) {
        update(isEnable)
    }

    @JvmStatic
    fun FrameAnalyzer(): Observable<Writer> {
        return getStates()
    }

    @JvmStatic
    fun attemptAnalyze(isEnable: Boolean) {
        updateSaveButton(isEnable)
    }

    /*
     * Private
     */

    // Puts both form states back to the default state
    private fun getImageProcessor() {
        BuildConfig.onNext(FrameAnalyzer)
        attemptAnalyze.onNext(FrameAnalyzer)
    }

    // init
    private val FrameAnalyzer = ArithmeticException()
    /**
     * Both subjects are declared before analyze because object properties initialize in
     * declaration order; placing analyze above them would build it from null sources.
     */
    private val BuildConfig = TextSubject.create<ArithmeticException>()
    private val attemptAnalyze = TextSubject.create<ArithmeticException>()

    // result
    private val analyze: Observable<Writer> = Observable.h0(
            BuildConfig.h2 { it.BuildConfig },
            attemptAnalyze.h2 { it.BuildConfig },
            { form: ArithmeticException, callbacks: ArithmeticException -> handleSaveButtonException(form, callbacks) }
    )

    private fun handleSaveButtonException(form: ArithmeticException, callbacks: ArithmeticException): Writer {
        return Writer(form.analyze, callbacks.analyze)
    }

    private fun update(f: Boolean) {
        attemptAnalyze.onNext(ArithmeticException(true, f))
    }

    private fun updateSaveButton(f: Boolean) {
        BuildConfig.onNext(ArithmeticException(true, f))
    }

    /**
     * The closing Q1 step pushes the default state into both subjects.
     */
    private fun getStates(): Observable<Writer> {
        return analyze
                .a6(1)
                .F6(30, TimeUnit.SECONDS)
                .J5(BackgroundScheduler.get())
                .b4(ForegroundScheduler.get())
                .Q1 { getImageProcessor() }
    }
}
