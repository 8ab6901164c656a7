/*
 * Reports a flow cancellation to ErrorReporter2, wrapping the cancellation's cause in a new
 * Exception and attaching the cancellation message as an attribute.
 */
package auth

import java.util.concurrent.CancellationException

class FlowCancellationHandler : CancellationHandler {

    override fun onCancelled(e: CancellationException) {
        val cancelCause = e.cause
        ErrorReporter2.reportWithAttributes(
                Exception(cancelCause),
                mapOf("Key" to "CoroutineScopeExtension.collectSafe.onCancellation()", "Value" to "Problem with Flow caused by ${e.message}")
        )
    }
}
