/*
 * Gives view models a coroutine scope on the main dispatcher whose coroutines are cancelled when
 * the view model is cleared. Launches made on the class itself use that scope, since its context
 * is returned as the view model's own, and uncaught failures reach the custom handler.
 */
package auth

import androidx.lifecycle.ViewModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class ScopedViewModel : ViewModel(), CoroutineScope, CancellableHandler {
    /**
     * A supervisor job, so one failing child coroutine does not cancel its siblings or the scope.
     */
    private val job: CompletableJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job + createExceptionHandler())
    private val errorReporter = ErrorCollector()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onCancelled(e: CancellationException) {
        // Nothing to do on cancellation
    }

    override fun onError(t: Throwable) {
        errorReporter.record(t)
    }

    fun createExceptionHandler(): CoroutineExceptionHandler {
        return object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // With the flag on, the exception goes to the current thread's uncaught exception
                // handler, if one is set; otherwise it is only reported.
                if (SdkFlagHolder.instance.isEnabled()) {
                    Thread.currentThread()
                        .getUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), exception)
                } else {
                    // Wraps the exception itself, so its type and stack trace stay in the report.
                    ErrorReporter2.reportWithAttributes(
                            Exception(exception),
                            mapOf("Key" to "ScopedViewModel", "Value" to "Problem with Coroutine caused by ${exception.message} in context $context")
                    )
                }
            }
        }
    }

    override fun onCleared() {
        // Cancelling the context cancels the job and with it every coroutine still running in this
        // scope.
        scope.coroutineContext.cancel()
        super.onCleared()
    }
}
