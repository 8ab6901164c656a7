/*
 * Adapts each binding response from the auth flow source into a list of domain BindingData,
 * converting every emission as it arrives.
 */
package auth

import com.weldalia.trueidsdk.customer.domain.model.BindingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CustomerBindingRepository(
    private val customerRepository: AuthFlowSource
): BindingUseCase {

    /**
     * u is passed through unchanged, null included. An empty dataList yields an empty list. Fields
     * are passed by position, so their order must match the BindingData constructor.
     */
    override fun getBindingFlow(u: String?): Flow<List<BindingData>> =
        customerRepository.observeRefresh(u).map { bindingResponse ->
            bindingResponse.dataList.map { data ->
                BindingData(
                    data.id,
                    data.accountId,
                    data.identifierType,
                    data.identifierValue,
                    data.status,
                    data.partnerCode,
                    data.partnerName,
                    data.bindingValue,
                    data.lastRefresh,
                    data.lastRefreshBy,
                    data.createDate,
                    data.createBy
                )
            }
        }

}
