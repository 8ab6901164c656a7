/*
 * Gson model of an error body whose code and message both default to null.
 */
package k.c.c.e.o

import com.google.gson.annotations.SerializedName

class ErrorResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null
    )
