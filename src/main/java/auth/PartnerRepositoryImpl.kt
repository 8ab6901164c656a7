package auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * PartnerRepositoryImpl
 *
 * ## Description
 *
 * This class is for retrieving data from partner API.
 */
internal class PartnerRepositoryImpl(
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val configsModelRepository: ConfigProvider,
    private val sessionRepository: UserSessionRepository,
    private val partnerApi: PartnerService,
    errorCodeRepository: ErrorCodeRepository
) : BasePartnerRepository(errorCodeRepository), PartnerRepository {

    /**
     * Each request is sent when the flow is collected, not when this method is called, so every
     * collection makes a new call. The config URLs and tokens are also read at that point.
     */
    override fun getAuth(extensions: String): Flow<NewApiResponse> {
        return flow {
            val response = partnerApi.getAuth(
                url = configsModelRepository.config.partner.apiGetTruePointCustomer,
                clientId = CLIENT_ID,
                authorization = authPreferenceRepository.getApiToken(),
                field = configsModelRepository.config.partner.apiGetTruePointDefaultFields,
                authorizationSso = extensions
            )
            // Anything thrown inside this block reaches the collector of the flow.
            emit(response.getResultOrThrow())
        }
    }

    override fun getLogout(authorization: String?): Flow<NewApiResponse> {
        return flow {
            val response = partnerApi.getLogout(
                url = configsModelRepository.config.partner.apiGetSubscriptionsCustomer.replaceIdPlaceholder(),
                authorization = authPreferenceRepository.getSessionToken(),
                authorizationSso = authorization
            )
            emit(response.getResultOrThrow())
        }
    }

    override fun getRefresh(authorization: String?): Flow<NewApiResponse> {
        return flow {
            val response = partnerApi.getRefresh(
                url = configsModelRepository.config.partner.apiGetBindingCustomer.replaceIdPlaceholder(),
                authorization = authPreferenceRepository.getSessionToken(),
                authorizationSso = authorization
            )
            emit(response.getResultOrThrow())
        }
    }

    override fun getRegister(authorization: String?, accountId: String?): Flow<NewApiResponse> {
        return flow {
            val response = partnerApi.getRegister(
                url = configsModelRepository.config.partner.apiGetSubscriberCustomer.replaceIdPlaceholder(),
                authorization = authPreferenceRepository.getSessionToken(),
                authorizationSso = authorization,
                birthday = accountId
            )
            emit(response.getResultOrThrow())
        }
    }

    /**
     * Replaces every "{id}" in the string with the current user id. The id is read on each call,
     * not cached.
     */
    private fun String.replaceIdPlaceholder(): String {
        return replace(REPLACE_ID, sessionRepository.getUserId().orEmpty())
    }

    companion object {
        private const val CLIENT_ID = "YOUR_CLIENT_ID"
        private const val REPLACE_ID = "{id}"
    }
}
