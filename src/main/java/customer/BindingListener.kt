package customer

import com.weldalia.trueidsdk.common.TrueIdError
import com.weldalia.trueidsdk.customer.domain.model.BindingData

/** Answer of a binding request: the customer's bindings, or the error. */
interface BindingListener {
    fun onSuccess(list: MutableList<BindingData>)
    fun onError(error: TrueIdError)
}
