package k.c.c.e.o

import app.core.data.network.api.DefaultSchedulerProvider
import io.reactivex.Scheduler

/**
 * The schedulers a presenter runs its requests on: BuildConfig() for the work, getImageProcessor()
 * for the results (those of DefaultSchedulerProvider).
 */
open class RectEvaluator {
    private val schedulers = DefaultSchedulerProvider()

    open fun BuildConfig(): Scheduler = schedulers.workerScheduler()

    open fun getImageProcessor(): Scheduler = schedulers.callbackScheduler()
}
