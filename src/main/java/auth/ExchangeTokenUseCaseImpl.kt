/*
 * Turns the repository's token-exchange response flow into a flow of AuthTokenModel, mapping each
 * response with the inherited toAuthTokenModel. The wrapper flow is cold: mapping happens only
 * while a collector runs collect, and each collection collects the upstream flow again.
 */
package auth

import com.weldalia.authentication.data.model.response.ExchangeAuthorizationResponse
import com.weldalia.authentication.domain.model.AuthTokenModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExchangeTokenUseCaseImpl(
    private val exchangeTokenRepository: TokenRepository
) : AuthTokenMapper(), HostFlowSource {

    override fun observeHost(authUtils: AuthUtils, verifier: String, code: String): Flow<AuthTokenModel> {
        val data: Flow<ExchangeAuthorizationResponse> = exchangeTokenRepository.fetchTokenByCode(verifier, code)
        return ExchangeTokenFlow(data, this)
    }

    private class ExchangeTokenFlow(
        private val flow: Flow<ExchangeAuthorizationResponse>,
        private val owner: ExchangeTokenUseCaseImpl
    ) : Flow<AuthTokenModel> {
        override suspend fun collect(collector: FlowCollector<AuthTokenModel>) {
            // Every upstream emission passes through a collector that maps it before handing it
            // downstream, so exceptions from mapping or from the downstream collector propagate
            // out of collect.
            flow.collect(ExchangeTokenCollector(collector, this.owner))
        }

        private class ExchangeTokenCollector(
            private val collector: FlowCollector<AuthTokenModel>,
            private val owner: ExchangeTokenUseCaseImpl
        ) : FlowCollector<ExchangeAuthorizationResponse> {
            override suspend fun emit(response: ExchangeAuthorizationResponse) {
                collector.emit(owner.toAuthTokenModel(response))
            }
        }
    }
}
