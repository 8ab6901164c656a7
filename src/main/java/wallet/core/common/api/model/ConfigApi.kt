/*
 * getConfig takes an app name, a language and a timestamp, and yields an AppConfig through an
 * RxJava Single.
 */
package wallet.core.common.api.model

import io.reactivex.Single

internal interface ConfigApi {
  @Jm.f_2("{app_name}/config_{language}.json")
  fun getConfig(
    @Jm.s_2("app_name") appName: String,
    @Jm.s_2("language") language: String,
    @Jm.t_2("timestamp") timestamp: String
  ): Single<AppConfig>
}
