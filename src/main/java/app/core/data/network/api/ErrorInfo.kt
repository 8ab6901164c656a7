package app.core.data.network.api

import com.google.gson.annotations.SerializedName as JsonKey

data class ErrorInfo(
    @field:JsonKey("code") val code: String?,
    @field:JsonKey("message") val message: String?,
    @field:JsonKey("title") val title: String?,
    @field:JsonKey("description") val description: String?) {

    /**
     * Public no-argument form. Every field starts null, matching a response where each key is
     * absent.
     */
    constructor() : this(null, null, null, null)

    override fun toString(): String {
        return "Throwable"
    }
}
