package kyc.core.common.ekyc.shared

/**
 * Holds one session identifier, serialized under the "session_id" key.
 */
class SessionId(
    @field:FieldMeta.JsonKey("session_id")
    val sessionId: String
)
