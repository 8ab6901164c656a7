/*
 * Holds the code, message, title and description that Gson reads from a response's status object;
 * the no-arg constructor leaves all of them null.
 */
package app.core.data.network.api

import com.google.gson.annotations.SerializedName

data class ErrorInfo(
    @field:SerializedName("code") val code: String?,
    @field:SerializedName("message") val message: String?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?) {

    constructor() : this(null, null, null, null)

    /**
     * Field values never show in the string form, since a fixed text is returned.
     */
    override fun toString(): String {
        return "Throwable"
    }
}
