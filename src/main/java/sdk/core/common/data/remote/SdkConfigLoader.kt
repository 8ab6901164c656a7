/*
 * Creates a ConfigSource service against a fixed base URL and asks it for a config keyed by fixed
 * strings and RemoteConfig.current(). When the service or its result is null, it returns a Single
 * of EmptyConfig instead.
 */
package sdk.core.common.data.remote

import io.reactivex.Single

open class SdkConfigLoader private constructor(private val client: HttpClient, private val config: RemoteConfig) {
    constructor() : this(DefaultHttpClient.instance, RemoteConfig())

    fun bootstrap(): Single<Any> {
        val api = client.createService(
            "https://mobile-resource-cdn.wallet.example/wallet-app/consumer/sdk-configs/",
            ConfigSource::class.java,
            15
        )
        // The ?. call yields null when createService returned null, and that null also leads to
        // the fallback below.
        var single: Single<Any>? = api?.load("true_iservice", "th", RemoteConfig.current())
        val fallback = EmptyConfig()
        if (single == null) {
            single = Single.Y(fallback)
        }
        return single
    }
}
