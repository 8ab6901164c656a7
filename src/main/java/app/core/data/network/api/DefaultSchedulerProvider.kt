package app.core.data.network.api

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Requests on the I/O scheduler, results on the main thread. */
class DefaultSchedulerProvider : SchedulerProvider {
    override fun workerScheduler(): Scheduler = Schedulers.io()

    override fun callbackScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
