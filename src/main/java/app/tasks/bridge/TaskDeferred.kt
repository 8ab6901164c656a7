package app.tasks.bridge

import kotlinx.coroutines.Deferred

/**
 * The deferred handed out for a Task; every member goes to the wrapped deferred, so callers
 * can't complete it themselves.
 */
class TaskDeferred<T>(deferred: Deferred<T>) : Deferred<T> by deferred
