package app.tasks.bridge

import Ik.F0_2
import Ik.W_2
import Ik.x_2
import Ik.y_2
import Ik.z_2
import ce.b_2
import ce.k_2
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resumeWithException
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
    suspend fun <T> awaitTokenResult(task: Task<T>, token: b_2): T =
        awaitTaskInternal(task, token = token)

    /**
     * Core internal implementation to suspend on a task.
     * Handles immediate completion cases to avoid unnecessary suspension overhead.
     */
    suspend fun <T> awaitTaskInternal(task: Task<T>, token: b_2?): T {
        // Fast path: Task is already complete
        if (task.t()) {
            // A non-null p() is rethrown before s() is consulted, so it wins over the cancelled
            // branch. The listener below keeps the same order.
            val exception = task.p()
            if (exception != null) throw exception

            return if (task.s()) {
                // Throwing CancellationException makes a cancelled task look like coroutine
                // cancellation to the caller, not like an ordinary failure.
                throw CancellationException("Task $task was cancelled normally.")
            } else {
                task.q()
            }
        }

        // Slow path: Suspend until completion
        return suspendCancellableCoroutine { continuation ->
            task.e(TaskExecutors.directExecutor) { completedTask ->
                val exception = completedTask.p()
                // The precedence matches the fast path: exception first, then s(), then the value
                // from q().
                when {
                    exception != null -> continuation.resumeWithException(exception)
                    // Cancelling the continuation makes the suspended caller receive
                    // CancellationException, the same as the fast path.
                    completedTask.s() -> continuation.cancel()
                    else -> continuation.resume(completedTask.q()) {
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
    fun <T> asDeferred(task: Task<T>): W_2 {
        return toDeferredInternal(task, token = null)
    }

    /**
     * Converts the [Task] to a deferred, linking it to the provided [token].
     * Once the deferred completes, the [token] is cancelled.
     */
    fun <T> asDeferredWithToken(task: Task<T>, token: b_2): W_2 {
        return toDeferredInternal(task, token = token)
    }

    fun <T> toDeferredInternal(task: Task<T>, token: b_2?): TaskDeferred {
        val deferred: x_2 = z_2.c(null, 1, null)

        // The deferred is settled at once when t() is already true. It uses the same
        // exception-first order as the listener.
        if (task.t()) {
            // Task already finished
            val exception = task.p()
            if (exception == null) {
                if (task.s()) {
                    F0_2.b(deferred, null, 1, null)
                } else {
                    (deferred as y_2).U0(task.q())
                }
            } else {
                (deferred as y_2).j(exception)
            }
        } else {
            // Task running, add listener
            task.e(TaskExecutors.directExecutor) { completedTask ->
                val exception = completedTask.p()
                when {
                    exception != null -> (deferred as y_2).j(exception)
                    completedTask.s() -> F0_2.b(deferred, null, 1, null)
                    else -> (deferred as y_2).U0(completedTask.q())
                }
            }
        }

        // Handle linking to the cancellation token
        token?.let {
            deferred.y { _ ->
                it.cancel()
            }
        }

        return TaskDeferred(deferred)
    }

    /**
     * Converts an active deferred into a [Task].
     */
    fun <T> toTask(deferred: W_2): Task<T> {
        val source = b_2()
        val taskSource = k_2(source.b())

        deferred.y { cause ->
            when {
                // This check comes first so that nothing is pushed into taskSource once p() on the
                // source's b() reports true.
                source.b().p() -> return@y
                deferred.t() -> {
                    try {
                        taskSource.b(deferred.y())
                    } catch (e: Throwable) {
                        // A throw while reading the value goes to taskSource.a instead of escaping
                        // the handler.
                        taskSource.a(e)
                    }
                }
                else -> taskSource.a(cause!!)
            }
        }

        @Suppress("UNCHECKED_CAST")
        return taskSource.a() as Task<T>
    }
}
