package k.c.c.e.o

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The schedulers a presenter runs its requests on: BuildConfig() for the work, getImageProcessor()
 * for the results.
 */
open class RectEvaluator {
    open fun BuildConfig(): Scheduler = Schedulers.io()

    open fun getImageProcessor(): Scheduler = AndroidSchedulers.mainThread()
}
