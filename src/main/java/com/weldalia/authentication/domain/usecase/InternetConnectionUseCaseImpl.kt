/*
 * Checks connectivity by trying a short TCP connect on the IO dispatcher, returning true on
 * success and false on an IOException. A custom exception handler in the coroutine context sends
 * coroutine failures to AuthLog.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.logging.AuthLog
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class InternetConnectionUseCaseImpl : InternetConnectionUseCase {

    /**
     * Wraps the failure in a new Exception and logs it with a fixed key naming this method.
     */
    private val handler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AuthLog.recordHandledException(
                Exception(exception),
                mapOf(
                    "Key" to "InternetConnectionUseCase.execute()",
                    "Value" to "Problem with Coroutine caused by $exception in context $context"
                )
            )
        }
    }

    /**
     * The IO dispatcher is used because connect blocks its thread until it succeeds or the timeout
     * runs out.
     */
    override suspend fun execute(): Boolean = withContext(Dispatchers.IO + handler) {
        // Probe connectivity by opening a TCP connection to a public DNS server
        val socket = Socket()
        return@withContext try {
            // Port 53 is the DNS port, and the 1500 ms timeout ends in a SocketTimeoutException,
            // an IOException, so the result is false.
            socket.connect(InetSocketAddress("8.8.8.8", 53), 1500)
            true
        } catch (e: IOException) {
            Timber.e(e)
            false
        } finally {
            // Closes the socket on both paths, including after a failed connect.
            socket.close()
        }
    }
}
