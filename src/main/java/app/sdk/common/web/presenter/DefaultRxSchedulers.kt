package app.sdk.common.web.presenter

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Requests on the I/O scheduler, results on the main thread. */
internal class DefaultRxSchedulers : RxSchedulers {
    override fun ioScheduler(): Scheduler = Schedulers.io()

    override fun mainScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
