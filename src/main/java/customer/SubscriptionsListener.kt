package customer

import com.weldalia.trueidsdk.common.TrueIdError
import com.weldalia.trueidsdk.customer.domain.model.SubscriptionData

/** Answer of a subscriptions request; onFailure when the user is not logged in. */
interface SubscriptionsListener {
    fun onSuccess(list: List<SubscriptionData>)
    fun onError(error: TrueIdError)
    fun onFailure()
}
