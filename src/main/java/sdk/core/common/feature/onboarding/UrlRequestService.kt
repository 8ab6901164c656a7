/*
 * Sends a Retrofit GET to a full URL given at call time through @Url.
 */
package sdk.core.common.feature.onboarding

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Url

interface UrlRequestService {
    @GET
    fun request(@Url url: String): Single<UrlRequestResponse>
}
