/*
 * Retrofit declarations for four GET calls, each taking its full URL per call through @Url. Each
 * returns the whole Response, so callers check the HTTP status and body themselves. The first
 * three share the partner_code and status query parameters, and the subscriber call adds refresh.
 */
package auth

import com.weldalia.trueidsdk.customer.data.model.response.BindingResponse
import com.weldalia.trueidsdk.customer.data.model.response.SubscriberResponse
import com.weldalia.trueidsdk.customer.data.model.response.SubscriptionResponse
import retrofit2.Response as ApiResponse
import retrofit2.http.GET as GetRequest
import retrofit2.http.Header as HeaderParam
import retrofit2.http.Query as QueryParam
import retrofit2.http.Url

internal interface SubscriptionService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null drops that key
     * from the URL.
     */
    @GetRequest
    suspend fun getSubscription(
        @Url url: String,
        @QueryParam("partner_code") partnerCode: String?,
        @QueryParam("status") status: String?
    ): ApiResponse<SubscriptionResponse>

    @GetRequest
    suspend fun getBinding(
        @Url url: String,
        @QueryParam("partner_code") partnerCode: String?,
        @QueryParam("status") status: String?
    ): ApiResponse<BindingResponse>

    @GetRequest
    suspend fun getSubscriber(
        @Url url: String,
        @QueryParam("partner_code") partnerCode: String?,
        @QueryParam("refresh") refresh: String?,
        @QueryParam("status") status: String?
    ): ApiResponse<SubscriberResponse>

    /**
     * fields and extensions are marked encoded, so Retrofit puts them into the URL as given, and
     * callers must pass values that are already percent-encoded. Both channel headers are non-null
     * and are sent on every call.
     */
    @GetRequest
    suspend fun getContent(
        @Url url: String,
        @HeaderParam("Channel") channel: String,
        @HeaderParam("SubChannel") subChannel: String,
        @QueryParam(value = "fields", encoded = true) fields: String,
        @QueryParam(value = "extensions", encoded = true) extensions: String
    ): ApiResponse<String>

}
