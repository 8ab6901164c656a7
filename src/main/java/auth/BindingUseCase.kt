package auth

import com.weldalia.trueidsdk.customer.domain.model.BindingData
import kotlinx.coroutines.flow.Flow

/** The customer's bindings with the given status. */
interface BindingUseCase {
    fun getBindingFlow(u: String?): Flow<List<BindingData>>
}
