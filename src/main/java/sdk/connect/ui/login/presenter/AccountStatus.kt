package sdk.connect.ui.login.presenter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The wallet account states that the account-status call answers with. */
enum class AccountStatus(val value: String) {
    EXIST("EXIST"),
    NON_EXIST("NON_EXIST"),
    MINIMAL_PROFILE("MINIMAL_PROFILE"),
    CRITICAL_MINIMAL_PROFILE("CRITICAL_MINIMAL_PROFILE"),
    CLOSED_LOOP_THAI_ID("CLOSED_LOOP_THAI_ID"),
    CLOSED_LOOP_DIP_CHIP_DOPA("CLOSED_LOOP_DIP_CHIP_DOPA"),
    WAITING("WAITING"),
    WAIT_BIOMETRIC("WAIT_BIOMETRIC"),
}

/** Body of the account-status call: the SDK's mobile-number model. */
typealias AccountStatusRequestBody = app.register.ui.common.base.MobileNumberData

/** Reply of the account-status call. */
@Parcelize
class AccountStatusResult(
    @SerializedName("account_type")
    val accountType: String? = null,
    @SerializedName("status")
    val status: String? = null,
) : Parcelable

/** What ConnectTracker records for each account-status reply. */
class AccountStatusEvent(
    val accessToken: String?,
    val verified: Boolean?,
    val mobileNumber: String?,
    val accountType: String?,
    val status: String?,
)
