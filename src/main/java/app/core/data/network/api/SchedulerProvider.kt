package app.core.data.network.api

import io.reactivex.Scheduler

/** Where requests run and where their results are delivered. */
interface SchedulerProvider {
    fun workerScheduler(): Scheduler

    fun callbackScheduler(): Scheduler
}
