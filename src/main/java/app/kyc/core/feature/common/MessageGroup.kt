package app.kyc.core.feature.common

class MessageGroup private constructor(
        @field:Ug.c_2("title")
        val title: String?,

        @field:Ug.c_2("description")
        val description: String?,

        @field:Ug.c_2("messages")
        val messages: Array<MessageItem>?
) : java.io.Serializable {

    constructor() : this(null, null, null)
}
