package app.tasks.bridge

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.CancellationException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Utility to bridge Android Play Services [Task] and Kotlin Coroutines.
 */
object TaskAwaiter {

    /**
     * Suspends until the [task] completes, returning its result.
     * If the task fails, throws the exception. If the task was cancelled, throws [CancellationException].
     */
    suspend fun <T> awaitResult(task: Task<T>): T =
        awaitTaskInternal(task, token = null)

    /**
     * Suspends until the [task] completes. Cancelling the coroutine cancels the [token].
     */
    suspend fun <T> awaitTokenResult(task: Task<T>, token: CancellationTokenSource): T =
        awaitTaskInternal(task, token = token)

    /**
     * Core internal implementation to suspend on a task.
     * Handles immediate completion cases to avoid unnecessary suspension overhead.
     */
    suspend fun <T> awaitTaskInternal(task: Task<T>, token: CancellationTokenSource?): T {
        // Fast path: Task is already complete
        if (task.isComplete) {
            // A non-null exception is rethrown before isCanceled is consulted, so it wins over the cancelled
            // branch. The listener below keeps the same order.
            val exception = task.exception
            if (exception != null) throw exception

            return if (task.isCanceled) {
                // Throwing CancellationException makes a cancelled task look like coroutine
                // cancellation to the caller, not like an ordinary failure.
                throw CancellationException("Task $task was cancelled normally.")
            } else {
                task.result
            }
        }

        // Slow path: Suspend until completion
        return suspendCancellableCoroutine { continuation ->
            task.addOnCompleteListener(MoreExecutors.directExecutor()) { completedTask ->
                val exception = completedTask.exception
                // The precedence matches the fast path: exception first, then isCanceled, then the
                // result.
                when {
                    exception != null -> continuation.resumeWithException(exception)
                    // Cancelling the continuation makes the suspended caller receive
                    // CancellationException, the same as the fast path.
                    completedTask.isCanceled -> continuation.cancel()
                    else -> continuation.resume(completedTask.result) {
                        // onCancellation
                    }
                }
            }

            // Link coroutine cancellation to the Task Cancellation Token
            token?.let {
                // If the coroutine is cancelled while it waits, the token is cancelled too. With a
                // null token the two are not linked.
                continuation.invokeOnCancellation { _ ->
                    it.cancel()
                }
            }
        }
    }

    /**
     * Converts the [Task] to a deferred that completes when the Task finishes.
     */
    fun <T> asDeferred(task: Task<T>): Deferred<T> {
        return toDeferredInternal(task, token = null)
    }

    /**
     * Converts the [Task] to a deferred, linking it to the provided [token].
     * Once the deferred completes, the [token] is cancelled.
     */
    fun <T> asDeferredWithToken(task: Task<T>, token: CancellationTokenSource): Deferred<T> {
        return toDeferredInternal(task, token = token)
    }

    fun <T> toDeferredInternal(task: Task<T>, token: CancellationTokenSource?): Deferred<T> {
        val deferred = CompletableDeferred<T>()

        // The deferred is settled at once when isComplete is already true. It uses the same
        // exception-first order as the listener.
        if (task.isComplete) {
            // Task already finished
            val exception = task.exception
            if (exception == null) {
                if (task.isCanceled) {
                    deferred.cancel()
                } else {
                    deferred.complete(task.result)
                }
            } else {
                deferred.completeExceptionally(exception)
            }
        } else {
            // Task running, add listener
            task.addOnCompleteListener(MoreExecutors.directExecutor()) { completedTask ->
                val exception = completedTask.exception
                when {
                    exception != null -> deferred.completeExceptionally(exception)
                    completedTask.isCanceled -> deferred.cancel()
                    else -> deferred.complete(completedTask.result)
                }
            }
        }

        // Handle linking to the cancellation token
        token?.let {
            deferred.invokeOnCompletion { _ ->
                it.cancel()
            }
        }

        // Read-only view: callers can't complete it themselves.
        return object : Deferred<T> by deferred {}
    }

    /**
     * Converts an active deferred into a [Task].
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> toTask(deferred: Deferred<T>): Task<T> {
        val source = CancellationTokenSource()
        val taskSource = TaskCompletionSource<T>(source.token)

        deferred.invokeOnCompletion { cause ->
            when {
                // This check comes first so that nothing is pushed into taskSource once the
                // source's token reports a cancellation request.
                source.token.isCancellationRequested -> return@invokeOnCompletion
                cause is CancellationException -> source.cancel()
                deferred.isCompleted -> {
                    try {
                        taskSource.setResult(deferred.getCompleted())
                    } catch (e: Throwable) {
                        // A throw while reading the value goes to setException instead of escaping
                        // the handler.
                        taskSource.setException(e as? Exception ?: RuntimeExecutionException(e))
                    }
                }
                else -> taskSource.setException(cause as? Exception ?: RuntimeExecutionException(cause!!))
            }
        }

        return taskSource.task
    }
}
