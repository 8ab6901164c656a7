/*
 * Declares Retrofit suspend calls for subscription, binding, subscriber and content lookups, each
 * taking its endpoint URL from the caller through @Url.
 */
package auth

import com.weldalia.trueidsdk.customer.data.model.response.BindingResponse
import com.weldalia.trueidsdk.customer.data.model.response.SubscriberResponse
import com.weldalia.trueidsdk.customer.data.model.response.SubscriptionResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

internal interface SubscriptionService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null for partnerCode
     * or status drops it from the request.
     */
    @GET
    suspend fun getSubscription(
        @Url url: String,
        @Query("partner_code") partnerCode: String?,
        @Query("status") status: String?
    ): Response<SubscriptionResponse>

    @GET
    suspend fun getBinding(
        @Url url: String,
        @Query("partner_code") partnerCode: String?,
        @Query("status") status: String?
    ): Response<BindingResponse>

    @GET
    suspend fun getSubscriber(
        @Url url: String,
        @Query("partner_code") partnerCode: String?,
        @Query("refresh") refresh: String?,
        @Query("status") status: String?
    ): Response<SubscriberResponse>

    /**
     * encoded = true sends fields and extensions exactly as given, so callers must percent-encode
     * them first. The response body comes back as a raw String.
     */
    @GET
    suspend fun getContent(
        @Url url: String,
        @Header("Channel") channel: String,
        @Header("SubChannel") subChannel: String,
        @Query(value = "fields", encoded = true) fields: String,
        @Query(value = "extensions", encoded = true) extensions: String
    ): Response<String>

}
