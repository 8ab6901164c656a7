/*
 * Declares a class whose only member is an empty companion object.
 */
package sdk.core.remote.payment.api

class ApiConstants {
    companion object {
    }
}
