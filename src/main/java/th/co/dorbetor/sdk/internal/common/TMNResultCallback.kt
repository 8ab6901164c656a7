/*
 * Generic callback reporting success or error, each carrying an optional payload of type T.
 */
package th.co.dorbetor.sdk.internal.common

interface TMNResultCallback<T> {
     fun onSuccess(data: T?)
     fun onError(data: T?)
}
