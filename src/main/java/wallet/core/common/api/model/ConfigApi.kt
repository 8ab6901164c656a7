/*
 * Retrofit endpoint that fetches a per-app, per-language JSON config as a Single<AppConfig>,
 * sending a timestamp query parameter.
 */
package wallet.core.common.api.model

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ConfigApi {
  @GET("{app_name}/config_{language}.json")
  fun getConfig(
    @Path("app_name") appName: String,
    @Path("language") language: String,
    @Query("timestamp") timestamp: String
  ): Single<AppConfig>
}
