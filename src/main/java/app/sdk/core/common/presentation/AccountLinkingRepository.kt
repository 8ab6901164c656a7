/*
 * Links an account and loads the app config, then hands both results as one pair to the callbacks.
 * Single.zip emits only when both requests succeed, so an error from either one reaches
 * ResultObserver.onError instead.
 */
package app.sdk.core.common.presentation

import com.google.gson.m_2
import io.reactivex.Single

class AccountLinkingRepository private constructor(private val schedulerProvider: SchedulerProvider): BaseRepository() {

    /**
     * The public constructor always uses DefaultSchedulerProvider; only the private one accepts
     * another provider.
     */
    constructor() : this(DefaultSchedulerProvider())

    fun linkAccount(
        accountLinkingReference: String,
        request: AccountLinkingRequest,
        onSuccess: (Pair<m_2, AppConfig>) -> Unit,
        onError: (Throwable) -> Unit,
        onResponse: (m_2) -> Unit
    ) {

        val linkSingle = AccountLinkingDataSource().link(
            accountLinkingReference,
            request
        ).d1(schedulerProvider.getScheduler())
        val configSingle = AccountLinkingDataSource().fetchConfig().d1(schedulerProvider.getScheduler())
            .L0 { AppConfig() }
        val subscriptionManager = getSubscriptionManager()
        val zipper = { a: m_2, b: AppConfig -> a to b }
        subscriptionManager.execute(
            Single.zip(linkSingle, configSingle, zipper),
            ResultObserver(onSuccess, onError, onResponse)
        )
    }
}
