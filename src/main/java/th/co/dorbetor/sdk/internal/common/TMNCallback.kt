/*
 * Generic callback reporting success, error or cancellation, each with an optional payload.
 */
package th.co.dorbetor.sdk.internal.common

interface TMNCallback<T> {
    fun onSuccess(data: T?)
    fun onError(data: T?)
    fun onCancel(data: T?)
}
