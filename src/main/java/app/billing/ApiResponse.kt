/*
 * Generic envelope that Gson fills from a reply's status and data fields.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("status")
    val status: ResponseStatus?,
    @SerializedName("data")
    val data: T?
)
