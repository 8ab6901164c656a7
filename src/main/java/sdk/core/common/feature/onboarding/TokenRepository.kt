/*
 * Fetches an auth token through TokenRemoteSource and saves its data to TokenStore inside map, so
 * the save runs only on success and only once the Single is subscribed.
 */
package sdk.core.common.feature.onboarding

import sdk.core.common.entity.model.ApiResponse

import io.reactivex.Single

class TokenRepository private constructor(private val tokenSource: TokenRemoteSource) {

    constructor() : this(TokenRemoteSource())

    fun fetchToken(): Single<ApiResponse<AuthTokenResponse>> {
        return tokenSource.requestToken().map { response ->
            TokenStore.save(response.data)
            response
        }
    }
}
