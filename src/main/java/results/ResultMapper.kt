package results

import speech.MainThreadResult

/**
 * The success call that MainThreadResult posts to the main thread (kind 27): it hands the value
 * to the result MainThreadResult wraps.
 */
internal class ResultMapper(private val kind: Int, private val target: Any, private val value: Any?) : Runnable {
    override fun run() {
        (target as MainThreadResult).result.success(value)
    }
}
