package sdk.core.common.error.shared

import com.google.gson.Gson
import com.google.gson.JsonObject
import sdk.core.common.entity.model.ApiResponse

/** Reads an error body (the API's reply envelope) into the error types. */
object ErrorResponseParser {
    private val gson = Gson()

    @JvmStatic
    fun parseErrorResponse(body: JsonObject): ErrorResponse = gson.fromJson(body, ErrorResponse::class.java)

    @JvmStatic
    fun parseApiResponse(body: JsonObject): ApiResponse<*> = gson.fromJson(body, ApiResponse::class.java)
}
