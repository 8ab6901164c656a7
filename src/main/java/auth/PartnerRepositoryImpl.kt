/*
 * Wraps SubscriptionService calls in cold flows, so each request runs only when the flow is
 * collected, and again on each collection. Every request reads the config afresh for its URL, and
 * takes its channel or partner token from authPreferenceRepository. unwrapOrThrow from
 * BaseApiRepository turns the response into the emitted value, or into an error raised inside the
 * flow. The logout, refresh and register URLs have "{id}" replaced by the current session user id.
 */
package auth

import com.weldalia.trueidsdk.customer.data.model.response.BindingResponse
import com.weldalia.trueidsdk.customer.data.model.response.SubscriberResponse
import com.weldalia.trueidsdk.customer.data.model.response.SubscriptionResponse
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
    private val sessionRepository: UserSessionStore,
    private val partnerApi: SubscriptionService,
    errorCodeRepository: ErrorCodeRepository
) : BaseApiRepository(errorCodeRepository), AuthFlowSource {

    override fun observeAuth(extensions: String): Flow<Any> {
        return flow {
            val response = partnerApi.getContent(
                url = configsModelRepository.getConfig().partner.apiGetTruePointCustomer,
                channel = CLIENT_ID,
                subChannel = authPreferenceRepository.getApiToken(),
                fields = configsModelRepository.getConfig().partner.apiGetTruePointDefaultFields,
                extensions = extensions
            )
            // No cast is applied here, so whatever unwrapOrThrow returns is emitted as Any.
            emit(unwrapOrThrow(response))
        }
    }

    override fun observeLogout(authorization: String?): Flow<SubscriptionResponse> {
        return flow {
            val response = partnerApi.getSubscription(
                url = configsModelRepository.getConfig().partner.apiGetSubscriptionsCustomer.replaceIdPlaceholder(),
                partnerCode = authPreferenceRepository.getSessionToken(),
                status = authorization
            )
            // If unwrapOrThrow yields another type, this cast throws ClassCastException inside the
            // flow, and the collector receives it as an error.
            emit(unwrapOrThrow(response) as SubscriptionResponse)
        }
    }

    override fun observeRefresh(authorization: String?): Flow<BindingResponse> {
        return flow {
            val response = partnerApi.getBinding(
                url = configsModelRepository.getConfig().partner.apiGetBindingCustomer.replaceIdPlaceholder(),
                partnerCode = authPreferenceRepository.getSessionToken(),
                status = authorization
            )
            emit(unwrapOrThrow(response) as BindingResponse)
        }
    }

    /**
     * Here authorization is sent as refresh and accountId as status, while the logout and refresh
     * calls send authorization as status.
     */
    override fun observeRegister(authorization: String?, accountId: String?): Flow<SubscriberResponse> {
        return flow {
            val response = partnerApi.getSubscriber(
                url = configsModelRepository.getConfig().partner.apiGetSubscriberCustomer.replaceIdPlaceholder(),
                partnerCode = authPreferenceRepository.getSessionToken(),
                refresh = authorization,
                status = accountId
            )
            emit(unwrapOrThrow(response) as SubscriberResponse)
        }
    }

    private fun String.replaceIdPlaceholder(): String {
        // Every "{id}" is replaced. A null user id becomes empty, so "/c/{id}/b" turns into
        // "/c//b".
        return replace(REPLACE_ID, sessionRepository.getUserId().orEmpty())
    }

    companion object {
        private const val CLIENT_ID = "YOUR_CLIENT_ID"
        private const val REPLACE_ID = "{id}"
    }
}
