/*
 * Carries a session identifier that Gson maps to the JSON key session_id.
 */
package kyc.core.common.ekyc.shared

class SessionId(
    @field:com.google.gson.annotations.SerializedName("session_id")
    val sessionId: String
)
