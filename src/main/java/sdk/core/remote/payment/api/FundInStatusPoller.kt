/*
 * Polls the fund-in status endpoint until a response is ready or an attempt limit is reached.
 * pollUntilReady runs the loop on the injected dispatcher. fetch builds the API client for each
 * call and counts every request in requestCount, which PollConditions compares with limit.
 * requestCount is only ever increased, so a second pollUntilReady call on the same instance starts
 * from the earlier count.
 */
package sdk.core.remote.payment.api

import dispatch.Dispatcher
import dispatch.DispatcherFactory
import dispatch.delay
import http.ApiException
import http.ErrorBuilder
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody

class FundInStatusPoller(
    private val buffer: RequestInterceptor = RequestInterceptor(SdkProvider.newInstance().context),
    private val client: RetrofitClient = ClientProvider.defaultClient,
    @JvmField val dispatcher: Dispatcher = DispatcherFactory.create()
) {

    /**
     * Read once when the poller is built; it falls back to 5 attempts when remote settings are
     * absent.
     */
    private val limit: Int = RemoteConfig.settings()?.maxPollAttempts ?: 5

    private var requestCount: Int = 0

    private suspend fun fetch(
        startToken: String,
        deadline: StatusRequest
    ): Group<FundInStatus> {
        // Counted before the request is sent, so an attempt is used even if the call fails or
        // returns nothing.
        requestCount++

        val timeout = RemoteConfig.settings()?.requestTimeoutSeconds ?: 10

        val api = client.request(
            "https://api.example",
            PaymentApi::class.java,
            timeout,
            listOf(buffer)
        )

        // If the API is null, the group's value is null, and isEmptyResult treats that as not
        // ready.
        return GroupUtils.orEmpty(api?.getFundInStatus(startToken, deadline))
    }

    private object PollConditions {

        fun checkBelowLimit(
            poller: FundInStatusPoller,
            requestCount: Int
        ): Boolean = requestCount < poller.limit

        // Polling goes on while the server still sends a poll interval or the status details are incomplete.
        fun isEmptyResult(result: FundInStatus?): Boolean {
            val token = result?.nextPollInterval
            if (token.isNullOrBlank()) {
                // A missing interval alone does not end polling: every listed field must also be
                // non-blank.
                val hasFallbackData = result != null &&
                        !result.bankSofName.isNullOrBlank() &&
                        !result.balanceSofName.isNullOrBlank() &&
                        !result.balanceMobile.isNullOrBlank() &&
                        !result.balanceOwner.isNullOrBlank() &&
                        !result.bankFundInAmountDisplay.isNullOrBlank() &&
                        !result.fundInDetails.isNullOrEmpty()

                if (hasFallbackData) {
                    return false
                }
            }
            return true
        }

    }

    suspend fun pollUntilReady(
        startToken: String,
        deadline: StatusRequest
    ): Group<FundInStatus> = withContext(dispatcher) {

        val belowLimit = { count: Int ->
            PollConditions.checkBelowLimit(
                this@FundInStatusPoller,
                count
            )
        }

        var result = fetch(startToken, deadline)

        // With a limit of 5, the first fetch sets the count to 1, and the loop fetches again only
        // while the count is below 5. At most 5 requests are sent.
        while (belowLimit(requestCount) && PollConditions.isEmptyResult(result.value)) {
            // An interval that does not parse as a number falls back to the remote setting, then
            // to 500 ms.
            val interval = result.value?.nextPollInterval?.toLongOrNull()
                ?: RemoteConfig.settings()?.pollIntervalMs
                ?: 500L

            delay(interval)

            result = fetch(startToken, deadline)
        }

        // The attempt limit was reached.
        if (requestCount >= limit && PollConditions.isEmptyResult(result.value)) {
            // Thrown only when the last result is still not ready. A ready result on the final
            // attempt is returned normally.
            throw ApiException(
                ErrorBuilder.build(
                    400,
                    "\n{\n    \"status\": {\n        \"title\": \"\",\n        \"message\": \"\",\n        \"code\": \"SDK0003\"\n    }\n}\n    ".trimIndent()
                        .toResponseBody("application/json".toMediaType())
                )
            )
        }

        result
    }

    companion object
}
