/*
 * Unchecked exception for liveness failures, with an optional message.
 */
package liveness.sdk.core.data.model

internal class LivenessException(message: String? = null) : RuntimeException(message)
