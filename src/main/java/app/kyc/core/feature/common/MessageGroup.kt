/*
 * Gson-mapped group of a title, a description and a MessageItem array; the public no-argument
 * constructor sets all three to null, and instances are Serializable.
 */
package app.kyc.core.feature.common

class MessageGroup private constructor(
        @field:com.google.gson.annotations.SerializedName("title")
        val title: String?,

        @field:com.google.gson.annotations.SerializedName("description")
        val description: String?,

        @field:com.google.gson.annotations.SerializedName("messages")
        val messages: Array<MessageItem>?
) : java.io.Serializable {

    constructor() : this(null, null, null)
}
