/*
 * Builds HTTP clients and API service proxies for the ApiFactory interface. createService checks
 * the base URL, gets a client for the given timeout and interceptor list, and hands both to
 * buildService, which fixes up the URL and adds the shared call adapter and converter factories.
 * buildClient goes through buildLoggingClient, whose builder comes from newBuilderChecked, and
 * that step creates the single lazy BuilderCustomizer before customize runs.
 */
package app.core.common.base.util

import adapter.CallAdapters
import api.ApiService
import api.RequestBuilder
import converter.ApiConverters
import interceptors.ConfigItem
import java.util.concurrent.TimeUnit
import logging.LoggingInterceptor
import okhttp3.OkHttpClient
import okhttp3.n_2

object ApiClientFactory : ApiFactory {

    private val voidLazy = lazy { createVoid() }

    private fun lazyVoid() =
        voidLazy.value

    private fun clientFor(
        timeout: Int
    ) = clientWith(timeout)

    private fun clientWith(
        timeout: Int
    ): OkHttpClient = getClient(timeout, emptyList())

    /**
     * Reading voidLazy.value runs createVoid at most once, under Kotlin's default synchronized
     * lazy, so later calls skip construction.
     */
    private fun newBuilderChecked(
        it: Int
    ): OkHttpClient.Builder {
        // 确保 [BuilderCustomizer] 已创建
        lazyVoid()
        return BuilderCustomizer.customize(newBuilder(it))
    }

    /**
     * The timeout is read as seconds and widened to Long, while the second setting stays fixed at
     * 15 seconds whatever the caller passes.
     */
    private fun newBuilder(
        it: Int
    ): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .q0(it.toLong(), TimeUnit.SECONDS)
            .l(15L, TimeUnit.SECONDS)

    private fun buildLoggingClient(
        timeout: Int,
        interceptors: List<ConfigItem>,
        debug: Boolean
    ): OkHttpClient {
        val logger = LoggingInterceptor { checkTag(it) }
        logger.level(LoggingInterceptor.Level.NONE)
        // Caller items go to c first, in list order, then the default, common and global
        // interceptors and finally the logger, so every client built here gets the same order.
        return newBuilderChecked(timeout).run {
            interceptors.forEach {
                c(it)
            }
            c(DefaultInterceptor())
            c(CommonInterceptor())
            c(GlobalInterceptor())
            c(logger)
            build()
        }
    }

    /**
     * A missing trailing slash is added, so "api/v1" becomes "api/v1/" while "api/v1/" is kept as
     * it is.
     */
    private fun buildService(
        baseUrl: String,
        httpClient: OkHttpClient
    ): ApiService = RequestBuilder()
        .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
        .addCallAdapterFactory(CallAdapters.create())
        .client(httpClient)
        .addConverterFactory(ApiConverters.create())
        .build()

    private fun checkTag(tag: String?) {}

    /**
     * The host url.v().w() matches a whitelist entry when it equals the entry or is a subdomain of
     * it, so "badexample.com" does not match "example.com".
     */
    @JvmStatic
    fun matchesHost(url: n_2): Boolean =
        HostWhitelist.hosts().firstOrNull { url.v().w().let { host -> host == it || host.endsWith(".$it") } } != null

    override fun buildClient(
        timeout: Int,
        interceptors: List<ConfigItem>,
        debug: Boolean
    ): OkHttpClient {
        return buildLoggingClient(timeout, interceptors, debug)
    }

    /**
     * The blank check runs before getClient, so a null, empty or whitespace-only URL gives null
     * and builds no client; otherwise the caller's interceptors are passed on to getClient.
     */
    override fun <T> createService(
        baseUrl: String?, cls: Class<T>, timeout: Int, interceptors: List<ConfigItem>
    ): T? {
        return if (baseUrl.isNullOrBlank()) { // url为空 直接返回
            null
        } else {
            buildService(baseUrl, getClient(timeout, interceptors))
                .create(cls)
        }
    }

    /**
     * Works like the other overload but with no caller interceptors, because clientFor ends in
     * getClient with an empty list.
     */
    override fun <T> createService(
        baseUrl: String?, cls: Class<T>, timeout: Int
    ): T? {
        return if (baseUrl.isNullOrBlank()) {
            null
        } else {
            buildService(baseUrl, clientFor(timeout))
                .create(cls)
        }
    }

    private fun createVoid(): BuilderCustomizer = BuilderCustomizer()
}
