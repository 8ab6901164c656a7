package customer

import com.weldalia.trueidsdk.common.TrueIdError

/** Answer of an order request as the raw JSON; onFailure when not logged in. */
interface PostOrdersListener {
    fun onSuccess(json: String)
    fun onError(error: TrueIdError)
    fun onFailure()
}
