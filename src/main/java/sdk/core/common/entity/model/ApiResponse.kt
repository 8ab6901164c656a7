package sdk.core.common.entity.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves its field null.
 */
internal class ApiResponse<T : Any?> (
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("data")
    val data: T? = null,
    @SerializedName("developer_message")
    val developerMessage: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("namespace")
    val namespace: String? = null
)
