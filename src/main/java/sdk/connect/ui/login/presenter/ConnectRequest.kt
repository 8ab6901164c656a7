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

/** The user's details that the partner already holds. */
class ConnectIdentity(
    @SerializedName("mobile_number")
    val mobileNumber: String?,
    @SerializedName("thai_id")
    val thaiId: String?,
    @SerializedName("authentication_flag")
    val authenticationFlag: String?,
)
