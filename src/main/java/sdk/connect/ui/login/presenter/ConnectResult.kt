package sdk.connect.ui.login.presenter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Reply of the connect call: the flow's session and whether the user is already verified. */
@Parcelize
class ConnectResult(
    @SerializedName("session_id")
    val sessionId: String? = null,
    @SerializedName("verified")
    val verified: Boolean? = null,
    @SerializedName("access_token")
    val accessToken: String? = null,
) : Parcelable
