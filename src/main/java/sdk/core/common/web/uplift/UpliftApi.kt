/*
 * Retrofit declaration of the two uplift POST calls. Each sends the caller's Authorization header
 * verbatim with a JSON body and yields the raw response as a single JsonObject.
 */
package sdk.core.common.web.uplift

import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UpliftApi {

    @POST(value = "/payment/v4/barcode-web/uplift-info")
    fun getUpliftInfo(
            @Header("Authorization") authorization: String,
            @Body body: UpliftInfoRequest
    ): Single<JsonObject>

    @POST(value = "./payment/v4/barcode-web/verify-uplift")
    fun verifyUplift(
            @Header("Authorization") authorization: String,
            @Body body: VerifyUpliftRequest
    ): Single<JsonObject>
}
