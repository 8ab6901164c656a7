package app.task

import okhttp3.internal.concurrent.TaskQueue

abstract class Task2(
        val name: String,
        val cancelable: Boolean = true,
) {
    /** This task is scheduled in [queue] if it's non-null. */
    var queue: TaskQueue? = null

    /** The next scheduled time for this task; -1L until one is set. */
    var nextExecuteNanoTime: Long = -1L

    /** Runs this task once and returns the time until this task should be run again. */
    abstract fun runOnce(): Long

    fun insertIntoQueue(
            queue: TaskQueue
    ) {
        this.queue?.let { currentQueue ->
            if (currentQueue === queue) return // already in this queue.
            throw IllegalStateException("task is in multiple queues")
        }
        this.queue = queue
    }

    override fun toString() = name
}
