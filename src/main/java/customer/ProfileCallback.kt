package customer

import com.weldalia.trueidsdk.common.TrueIdError
import com.weldalia.trueidsdk.customer.domain.model.SubscriberData

/** Answer of a subscribers request; onFailure when the user is not logged in. */
interface ProfileCallback {
    fun onSuccess(list: List<SubscriberData>)
    fun onError(error: TrueIdError)
    fun onFailure()
}
