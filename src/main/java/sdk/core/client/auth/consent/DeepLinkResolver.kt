/*
 * Resolves a deep link for the requested feature and reports it through the callback in params. A
 * cached DeepLinkConfig is used at once. Otherwise the config is fetched on the scheduler, cached
 * and then looked up the same way. Fetch failures become error TMNResults.
 */
package sdk.core.client.auth.consent

import com.google.gson.m_2
import res.StringIds
import th.co.dorbetor.sdk.internal.common.model.TMNResult
import th.co.dorbetor.sdk.internal.common.model.TmnDeepLinkParams

internal class DeepLinkResolver private constructor(private val worker: SingleScheduler, private val configRepository: DeepLinkConfigRepository) {

    constructor() : this(DefaultSingleScheduler(), DeepLinkConfigRepository())

    private fun handleConfig(params: TmnDeepLinkParams, config: DeepLinkConfig) {
        // Caching before the lookup lets later resolve calls skip the fetch.
        DeepLinkConfigCache.put(config)
        handleFeature(config, params)
    }

    private fun handleJson(params: TmnDeepLinkParams, json: m_2) {
        params.callback.onError(ResultMapper.toResult(json, params.fragmentActivity, ""))
    }

    private fun handleError(params: TmnDeepLinkParams, exception: Throwable) {
        // SDK0000 is passed to ThrowableMapper together with the exception.
        params.callback.onError(
            ResultMapper.toResult(ThrowableMapper.toError(exception, "SDK0000"), params.fragmentActivity, "")
        )
    }

    private fun handleFeature(config: DeepLinkConfig, params: TmnDeepLinkParams) {
        // The feature is lowercased before matching, so a feature of "TopUp" is looked up as
        // "topup".
        val deepLink = ResultMapper.findDeepLink(config.deepLinks(), params.feature.lowercase())

        if (deepLink != null) {
            params.callback.onSuccess(TMNResult(data = deepLink))
        } else {
            // When no deep link matches, the result is SDK0404, with a localized title and a
            // message formatted with that code.
            params.callback.onError(
                TMNResult(
                    "SDK0404",
                    "This feature is not supported",
                    params.fragmentActivity.getString(StringIds.errorTitle),
                    params.fragmentActivity.getString(StringIds.errorMessage, "SDK0404")
                )
            )
        }
    }

    fun resolve(params: TmnDeepLinkParams) {
        val config = DeepLinkConfigCache.get()

        if (config != null) {
            handleFeature(config, params)
        } else {
            worker.scheduleSingle(configRepository.fetchConfig(),
                { loaded -> handleConfig(params, loaded) },
                { json -> handleJson(params, json) },
                { exception -> handleError(params, exception) }
            )
        }
    }
}
