package th.co.dorbetor.sdk.tmnauthpin

import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult

/** Receives the one outcome of an authenticated SDK flow. */
interface TMNAuthCallback {
    fun onSuccess(tmnAuthResult: TMNAuthResult)
    fun onError(tmnAuthResult: TMNAuthResult)
    fun onCancel(tmnAuthResult: TMNAuthResult)
}
