package com.weldalia.authentication.domain.usecase

/**
 * Interface for broadcast analytic screen.
 *
 */
interface BroadcastAnalyticScreenUseCase {
    /**
     * The screen name is first mapped through the configured screen names.
     */
    fun execute(screenName: String)
}
