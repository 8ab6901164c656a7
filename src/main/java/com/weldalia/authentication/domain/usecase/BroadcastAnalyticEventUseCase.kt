package com.weldalia.authentication.domain.usecase

/**
 * Interface for broadcast analytic events.
 *
 */
interface BroadcastAnalyticEventUseCase {
    /**
     * isSuccess chooses between the success and failure labels set for the event.
     */
    fun execute(eventName: String, isSuccess: Boolean)
}
