package com.weldalia.authentication.internal.core.extensions

import com.weldalia.authentication.logging.AuthLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches block; an exception it throws, other than a cancellation, is recorded through AuthLog
 * instead of failing the scope.
 */
fun CoroutineScope.launchSafe(block: suspend CoroutineScope.() -> Unit): Job = launch {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AuthLog.recordHandledException(e, "CoroutineScope", "launchSafe")
    }
}
