/*
 * Checks connectivity by opening a TCP socket to a configurable host and port on the IO
 * dispatcher. fetch returns true only when the connect completes within 1500 ms, and the socket is
 * closed on every path.
 */
package auth

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class InternetConnectionCheck : InternetConnectionUseCase {

    companion object {
        /** The address that is probed; a setting so that runs and tests can point it at this machine. */
        @JvmStatic
        var host = "8.8.8.8"

        /**
         * Read on each fetch, like host, so changes apply to the next check.
         */
        @JvmStatic
        var port = 53
    }

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // Wraps the failure and reports it with the coroutine context in its attributes.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Exception(exception).reportWithAttributes(
                mapOf(
                    "Key" to "InternetConnectionUseCase.execute()",
                    "Value" to "Problem with Coroutine caused by $exception in context $context"
                )
            )
        }
    }

    override suspend fun fetch(): Boolean = withContext(Dispatchers.IO + exceptionHandler) {

        var isConnected = false
        val socket = Socket()
        try {
            socket.connect(InetSocketAddress(host, port), 1500)
            isConnected = true
        } catch (e: IOException) {
            // Timeouts and refused connections are IOExceptions: they are logged, and false is
            // returned.
            Timber.e(e)
        } finally {
            socket.close()
        }
        return@withContext isConnected
    }
}
