package customer

import com.weldalia.trueidsdk.common.TrueIdError

/** Answer of a points (extensions) request as the raw JSON; onFailure when not logged in. */
interface ExtensionsCallback {
    fun onSuccess(json: String)
    fun onError(error: TrueIdError)
    fun onFailure()
}
