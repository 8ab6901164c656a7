/*
 * Feeds Single sources through DefaultRequestHandler and CallbackObserver and records each fired
 * callback as a string in events, so one list comparison checks both routing and order. HTTP
 * errors whose body is JSON with a code reach the third callback at both 400 and 503. A non-JSON
 * HTTP body, a non-HTTP failure and an exception thrown inside onSuccess all reach the error
 * callback by class.
 */
package app.core.data.network.api

import android.os.Looper
import app.core.common.payment.remote.CallbackObserver
import io.reactivex.Single
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

/** The app's request plumbing: replies, JSON error bodies and other failures each reach their own callback. */
@RunWith(RobolectricTestRunner::class)
class DefaultRequestHandlerTest {
    private val events = mutableListOf<String>()

    /**
     * Every body is labelled application/json, the HTML one included, so the routing shown depends
     * on whether the body parses.
     */
    private fun httpError(code: Int, body: String): Single<String> =
        Single.error(HttpException(Response.error<String>(code, body.toResponseBody("application/json".toMediaType()))))

    /**
     * Delivery may pass through the main looper. So this idles it in 5 ms steps until one new
     * event appears or 5 seconds pass. A run that records nothing leaves the list short and fails
     * the final assertion.
     */
    private fun run(single: Single<String>, onSuccess: (String) -> Unit = { events += "ok $it" }) {
        val handler = DefaultRequestHandler()
        handler.request(single, onSuccess, { events += "error ${it.javaClass.simpleName}" }, { events += "api ${it.get("code").asString}" })
        val deadline = System.currentTimeMillis() + 5000
        val before = events.size
        while (events.size == before && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun eachOutcomeReachesItsCallback() {
        run(Single.just("done"))
        run(httpError(400, """{"code":"AUT-400"}"""))
        run(httpError(503, """{"code":"SYS-503"}"""))
        run(httpError(502, "<html>bad gateway</html>"))
        run(Single.error(IOException("offline")))
        // The exception thrown inside onSuccess is caught and sent to the error callback.
        run(Single.just("boom")) { throw IllegalStateException(it) }
        assertEquals(listOf("ok done", "api AUT-400", "api SYS-503", "error HttpException", "error IOException", "error IllegalStateException"), events)
    }

    @Test
    fun paymentObserverSendsJsonErrorsToItsResponseHandler() {
        // Events are checked right after subscribe without idling the looper, so these callbacks
        // run during subscribe.
        val observer = CallbackObserver<String>({ events += "ok $it" }, { events += "error ${it.message}" }, { events += "api ${it.get("code").asString}" })
        httpError(409, """{"code":"PAY-409"}""").subscribe(observer)
        // Here the error callback records the exception's message, not its class.
        Single.error<String>(IOException("offline")).subscribe(CallbackObserver({}, { events += "error ${it.message}" }, {}))
        assertEquals(listOf("api PAY-409", "error offline"), events)
    }
}
