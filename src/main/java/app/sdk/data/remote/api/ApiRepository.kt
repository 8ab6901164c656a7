/*
 * Each public method passes its key and request to a remote service that createService builds anew
 * on every call, and returns that service's Single. If no service can be built, the method returns
 * Single.Y wrapping a new ServiceUnavailableError, so callers always get a Single and never null.
 * The injected client is the only state, read on each call and never changed.
 */
package app.sdk.data.remote.api

import com.google.gson.m_2
import io.reactivex.Single

class ApiRepository(private val client: ApiClient = ApiClients.DEFAULT) {
    fun confirm(key: String, request: ConfirmRequest): Single<m_2> {
        return createService()?.confirm(key, request) ?: Single.Y(ServiceUnavailableError())
    }

    fun submit(key: String, res: SubmitRequest): Single<m_2> {
        return createService()?.submit(key, res) ?: Single.Y(ServiceUnavailableError())
    }

    fun query(key: String, result: QueryRequest): Single<m_2> {
        return createService()?.query(key, result) ?: Single.Y(ServiceUnavailableError())
    }

    fun link(key: String, dimension: LinkRequest): Single<m_2> {
        return createService()?.link(key, dimension) ?: Single.Y(ServiceUnavailableError())
    }

    fun remove(key: String, range: RemoveRequest): Single<m_2> {
        return createService()?.remove(key, range) ?: Single.Y(ServiceUnavailableError())
    }

    fun linkPermanently(key: String, elapsed: PermanentLinkRequest): Single<m_2> {
        return createService()?.linkPermanently(key, elapsed) ?: Single.Y(ServiceUnavailableError())
    }

    // Builds the remote service from the client; callers fall back to ServiceUnavailableError when it is null.
    private fun createService(): RemoteApiService? = ApiClient.Factory.create(client, "https://apis.payments.example", RemoteApiService::class.java) as RemoteApiService?
}
