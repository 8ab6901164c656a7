/*
 * Hand-wired factory for the broadcast repositories and the use cases built on them. Every getter
 * constructs a new object on each call, with no caching, so callers holding an instance keep their
 * own copy of any state it has. The analytics use cases pair the analytics model repository taken
 * from RepositoryModule with a broadcast repository made by the matching getter in this object,
 * and the profile use case wraps only the profile state repository.
 */
package com.weldalia.authentication.di

import com.weldalia.authentication.data.broadcast.BroadcastAnalyticsEventRepository
import com.weldalia.authentication.data.broadcast.BroadcastAnalyticsEventRepositoryImpl
import com.weldalia.authentication.data.broadcast.BroadcastAnalyticsScreenRepository
import com.weldalia.authentication.data.broadcast.BroadcastAnalyticsScreenRepositoryImpl
import com.weldalia.authentication.data.broadcast.BroadcastAuthenticatorRepository
import com.weldalia.authentication.data.broadcast.BroadcastAuthenticatorRepositoryImpl
import com.weldalia.authentication.data.broadcast.BroadcastStateProfileRepository
import com.weldalia.authentication.data.broadcast.BroadcastStateProfileRepositoryImpl
import com.weldalia.authentication.data.broadcast.BroadcastStateRefreshTokenRepository
import com.weldalia.authentication.data.broadcast.BroadcastStateRefreshTokenRepositoryImpl
import com.weldalia.authentication.data.broadcast.BroadcastStateWebViewRepository
import com.weldalia.authentication.data.broadcast.BroadcastStateWebViewRepositoryImpl
import com.weldalia.authentication.domain.usecase.BroadcastAnalyticEventUseCase
import com.weldalia.authentication.domain.usecase.BroadcastAnalyticEventUseCaseImpl
import com.weldalia.authentication.domain.usecase.BroadcastAnalyticScreenUseCase
import com.weldalia.authentication.domain.usecase.BroadcastAnalyticScreenUseCaseImpl
import com.weldalia.authentication.domain.usecase.BroadcastProfileUseCase
import com.weldalia.authentication.domain.usecase.BroadcastProfileUseCaseImpl

/**
 * @suppress
 */
public object BroadcastModule {

    // Broadcast
    public fun getBroadcastAnalyticsScreenRepository(): BroadcastAnalyticsScreenRepository {
        // Returns a new instance per call, so two callers never share one through this getter.
        return BroadcastAnalyticsScreenRepositoryImpl()
    }

    public fun getBroadcastAnalyticsEventRepository(): BroadcastAnalyticsEventRepository {
        return BroadcastAnalyticsEventRepositoryImpl()
    }

    public fun getBroadcastStateRefreshTokenRepository(): BroadcastStateRefreshTokenRepository {
        return BroadcastStateRefreshTokenRepositoryImpl()
    }

    public fun getBroadcastStateWebViewRepository(): BroadcastStateWebViewRepository {
        return BroadcastStateWebViewRepositoryImpl()
    }

    public fun getBroadcastStateProfileRepository(): BroadcastStateProfileRepository {
        return BroadcastStateProfileRepositoryImpl()
    }

    /**
     * No use case in this object depends on it; it is only handed out directly.
     */
    public fun getBroadcastAuthenticatorRepository(): BroadcastAuthenticatorRepository {
        return BroadcastAuthenticatorRepositoryImpl()
    }

    public fun getBroadcastAnalyticEventUseCase(): BroadcastAnalyticEventUseCase {
        // Gets its event repository through getBroadcastAnalyticsEventRepository, so the use case
        // receives a new repository each time it is built.
        return BroadcastAnalyticEventUseCaseImpl(
            RepositoryModule.analyticsModelRepository,
            getBroadcastAnalyticsEventRepository()
        )
    }

    public fun getBroadcastAnalyticScreenUseCase(): BroadcastAnalyticScreenUseCase {
        // Mirrors the event use case but with the screen repository;
        // RepositoryModule.analyticsModelRepository is read each time this runs.
        return BroadcastAnalyticScreenUseCaseImpl(
            RepositoryModule.analyticsModelRepository,
            getBroadcastAnalyticsScreenRepository()
        )
    }

    public fun getBroadcastProfileUseCase(): BroadcastProfileUseCase {
        // Needs no analytics model, only a fresh profile state repository.
        return BroadcastProfileUseCaseImpl(
            getBroadcastStateProfileRepository()
        )
    }
}
