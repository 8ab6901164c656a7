/*
 * Sends the SDK's log lines to Timber at debug, info and error levels. d and i are short forms for
 * the first two.
 */
package logging

import timber.log.Timber

/** The SDK's log lines, written through Timber. */
object Logger2 {
    /**
     * JvmStatic lets Java call these as static methods.
     */
    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    @JvmStatic
    fun info(message: String) = Timber.i(message)

    @JvmStatic
    fun error(message: String) = Timber.e(message)

    @JvmStatic
    fun d(message: String) = debug(message)

    @JvmStatic
    fun i(message: String) = info(message)
}
