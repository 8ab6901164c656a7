/*
 * Exposes a composer as a coroutine context element that also reports errors. handleError wraps
 * the context in a kind-0 DispatchFunction and attaches it to the throwable, and children ignores
 * index and returns composer.n1().
 */
package app.dispatch4

import app.errorinfo.CoroutineErrorHandler
import kotlin.coroutines.CoroutineContext

internal class CompositionErrorContext(
    val composer: androidx.compose.runtime.x_2
) : ErrorRecoveryHandler, CoroutineErrorHandler, CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = CompositionErrorContextKey

    override fun handleError(throwable: Throwable, context: Any): Boolean =
        ComposeException.attachContext(throwable, DispatchFunction(0, this, context))

    override fun children(index: Int?): List<ComposeTraceEntry> = composer.n1()

    companion object CompositionErrorContextKey : CoroutineContext.Key<CompositionErrorContext> {
        override fun toString(): String = "CompositionErrorContext"
    }
}
