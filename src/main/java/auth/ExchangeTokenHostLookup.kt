package auth

import com.weldalia.authentication.domain.model.AuthTokenModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ExchangeTokenHostLookup(
    private val exchangeTokenRepository: TokenRepository
) : AuthTokenMapper(), HostLookupFlowSource {

    override fun observeHostLookup(authUtils: AuthUtils, loginCode: String): Flow<AuthTokenModel> {
        return exchangeTokenRepository.loginWithCode(loginCode).map {
            // This calls the inherited AuthTokenMapper.toAuthTokenModel. It turns each exchanged
            // result into an AuthTokenModel.
            toAuthTokenModel(it)
        }
    }
}
