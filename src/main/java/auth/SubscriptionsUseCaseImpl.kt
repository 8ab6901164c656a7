/*
 * Wraps the customer repository's subscription response flow so each response is emitted as a list
 * of SubscriptionData built from account id, subscription id and offer code. The mapping runs
 * inside a custom cold Flow whose collect collects the upstream flow again on every call.
 */
package auth

import com.weldalia.trueidsdk.customer.data.model.response.SubscriptionResponse
import com.weldalia.trueidsdk.customer.domain.model.SubscriptionData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionsUseCaseImpl(
    private val customerRepository: AuthFlowSource
) : TokenFlowSource {

    override fun observeToken(token: String?): Flow<List<SubscriptionData>> {
        val subscription: Flow<SubscriptionResponse> = customerRepository.observeLogout(token)
        return SubscriptionsFlow(subscription)
    }

    private class SubscriptionsFlow(
        private val flow: Flow<SubscriptionResponse>
    ) : Flow<List<SubscriptionData>> {
        override suspend fun collect(collector: FlowCollector<List<SubscriptionData>>) {
            flow.collect(SubscriptionMapper(collector))
        }

        private class SubscriptionMapper(
            private val collector: FlowCollector<List<SubscriptionData>>
        ) : FlowCollector<SubscriptionResponse> {
            override suspend fun emit(subscriptionResponse: SubscriptionResponse) {
                // Maps every dataList entry in order. An empty dataList yields an empty list, and
                // that list is still emitted downstream.
                val subArray = subscriptionResponse.dataList.map {
                    SubscriptionData(
                        it.accountId,
                        it.subscriptionId,
                        it.offerCode
                    )
                }
                collector.emit(subArray)
            }
        }
    }
}
