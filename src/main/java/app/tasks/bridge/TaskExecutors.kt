package app.tasks.bridge

import java.util.concurrent.Executor

/**
 * Executors for Task listeners.
 */
object TaskExecutors {
    /**
     * Runs each listener at once on the thread that completes the task.
     */
    val directExecutor: Executor = Executor { it.run() }
}
