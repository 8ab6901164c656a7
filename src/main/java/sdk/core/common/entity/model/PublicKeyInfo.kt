package sdk.core.common.entity.model

/**
 * All fields are optional and stay null when the key is absent.
 */
internal class PublicKeyInfo(
    @FieldMeta.JsonKey("public_key")
    val publicKey: String? = null,
    @FieldMeta.JsonKey("device_id")
    val deviceId: String? = null,
    @FieldMeta.JsonKey("channel_id")
    val channelId: String? = null
)
