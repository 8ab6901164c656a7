package auth

import androidx.lifecycle.ViewModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import Ik.O_2
import Ik.h0_2
import Ik.J0_2
import Ik.g1_2
import Ik.L_2
import Ik.A_2

open class ScopedViewModel : ViewModel(), CoroutineScope, CancellableHandler {
    private val job: A_2 = g1_2.c()
    /**
     * One job and one exception handler are shared by every coroutine started in this scope.
     */
    private val scope = O_2.a(h0_2.e() + job + createExceptionHandler())
    private val errorReporter = ErrorCollector()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onCancelled(e: CancellationException) {
        // Nothing to do on cancellation
    }

    override fun onError(t: Throwable) {
        errorReporter.record(t)
    }

    fun createExceptionHandler(): L_2 {
        return object : AbstractCoroutineContextElement(L_2.r), L_2 {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // With the flag on, the exception goes to the current thread's uncaught handler;
                // otherwise it is only reported.
                if (SdkFlagHolder.instance.isEnabled()) {
                    Thread.currentThread()
                        .getUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), exception)
                } else {
                    // Wraps exception.cause rather than the exception itself, so a missing cause
                    // reports an Exception with no cause.
                    ErrorReporter.reportWithAttributes(
                            Exception(exception.cause),
                            mapOf("Key" to "ScopedViewModel", "Value" to "Problem with Coroutine caused by ${exception.message} in context $context")
                    )
                }
            }
        }
    }

    override fun onCleared() {
        J0_2.t(scope.coroutineContext)
        super.onCleared()
    }
}
