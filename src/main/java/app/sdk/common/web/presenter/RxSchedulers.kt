package app.sdk.common.web.presenter

import io.reactivex.Scheduler

/** Where web-info requests run and where their results are delivered. */
internal interface RxSchedulers {
    fun ioScheduler(): Scheduler

    fun mainScheduler(): Scheduler
}
