/*
 * Turns each register response from the wrapped source into a list of SubscriberData objects,
 * copying every subscriber field by field along with its nested product and service lists. The
 * returned flow is cold: nothing runs until it is collected, and then each upstream emission
 * yields exactly one new list. No field is changed, filtered or defaulted on the way, so the
 * output mirrors the response one to one.
 */
package auth

import com.weldalia.trueidsdk.customer.domain.model.SubscriberData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SubscriberRepositoryImpl(
    private val customerRepository: AuthFlowSource
) : CredentialFlowSource {

    /**
     * A response whose dataList is empty still emits, as an empty list. Upstream errors pass
     * through unchanged, since no catch is applied here.
     */
    override fun observeCredentials(accessToken: String?, username: String?): Flow<List<SubscriberData>> =
        customerRepository.observeRegister(username, accessToken)
            .map { response ->
                response.dataList
                    .map { subscriber ->
                        SubscriberData(
                            id = subscriber.id,
                            accountId = subscriber.accountId,
                            partnerCode = subscriber.partnerCode,
                            partnerSubscriberId = subscriber.partnerSubscriberId,
                            status = subscriber.status,
                            products = subscriber.products.map { product ->
                                SubscriberData.ProductData(
                                    id = product.id,
                                    identifier = product.identifier,
                                    name = product.name,
                                    productCode = product.productCode,
                                    status = product.status,
                                    referenceId = product.referenceId,
                                    activationDate = product.activationDate,
                                    expireDate = product.expireDate,
                                    bundleId = product.bundleId,
                                    activationLink = product.activationLink
                                )
                            },
                            services = subscriber.services.map { service ->
                                SubscriberData.ServiceData(
                                    id = service.id,
                                    identifier = service.identifier,
                                    identifierType = service.identifierType,
                                    displayName = service.displayName,
                                    type = service.type,
                                    subType = service.subType,
                                    financing = service.financing,
                                    status = service.status,
                                    modifyDate = service.modifyDate,
                                    createDate = service.createDate
                                )
                            },
                            lastRefresh = subscriber.lastRefresh,
                            createDate = subscriber.createDate
                        )
                    }
            }
}
