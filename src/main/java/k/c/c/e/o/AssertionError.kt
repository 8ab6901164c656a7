/*
 * Combines two boolean states into one result. FrameAnalyzer(Boolean) and attemptAnalyze(Boolean)
 * each push a Writer built from true and the flag into their own BehaviorSubject. FrameAnalyzer()
 * returns a stream that pairs the latest values passing the BuildConfig filter. It takes one pair,
 * delivers it on the main thread, and then resets both subjects to a shared default Writer.
 */
package k.c.c.e.o

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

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
        // Runs from doFinally, so a reset follows a result, a timeout error or disposal.
        BuildConfig.onNext(FrameAnalyzer)
        attemptAnalyze.onNext(FrameAnalyzer)
    }

    // init
    private val FrameAnalyzer = Writer()
    /**
     * BehaviorSubject keeps the latest value, so states pushed before subscribing still count.
     */
    private val BuildConfig = BehaviorSubject.create<Writer>()
    private val attemptAnalyze = BehaviorSubject.create<Writer>()

    // result
    private val analyze: Observable<Writer> = Observable.combineLatest(
            BuildConfig.filter { it.BuildConfig },
            attemptAnalyze.filter { it.BuildConfig },
            BiFunction { form: Writer, callbacks: Writer -> handleSaveButtonException(form, callbacks) }
    )

    private fun handleSaveButtonException(form: Writer, callbacks: Writer): Writer {
        return Writer(form.analyze, callbacks.analyze)
    }

    private fun update(f: Boolean) {
        attemptAnalyze.onNext(Writer(true, f))
    }

    private fun updateSaveButton(f: Boolean) {
        BuildConfig.onNext(Writer(true, f))
    }

    private fun getStates(): Observable<Writer> {
        // combineLatest waits until both sources have a passing value. Without a pair within 30
        // seconds, timeout signals an error.
        return analyze
                .take(1)
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { getImageProcessor() }
    }
}
