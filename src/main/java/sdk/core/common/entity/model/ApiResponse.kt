package sdk.core.common.entity.model

/**
 * Every field defaults to null, so a key missing from the JSON leaves its field null.
 */
internal class ApiResponse<T : Any?> (
    @FieldMeta.JsonKey("code")
    val code: String? = null,
    @FieldMeta.JsonKey("data")
    val data: T? = null,
    @FieldMeta.JsonKey("developer_message")
    val developerMessage: String? = null,
    @FieldMeta.JsonKey("message")
    val message: String? = null,
    @FieldMeta.JsonKey("title")
    val title: String? = null,
    @FieldMeta.JsonKey("namespace")
    val namespace: String? = null
)
