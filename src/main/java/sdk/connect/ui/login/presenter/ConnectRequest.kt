package sdk.connect.ui.login.presenter

import com.google.gson.annotations.SerializedName

/** Body of the connect call: the partner client and, when known, the user's identity. */
class ConnectRequest(
    @SerializedName("scope")
    val scope: String?,
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("identity")
    val identity: ConnectIdentity?,
    @SerializedName("metadata")
    val metadata: String?,
)

/** The user's details that the partner already holds: the SDK's identity model. */
typealias ConnectIdentity = liveness.sdk.core.data.model.UserIdentity
