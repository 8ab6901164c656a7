package th.co.dorbetor.sdk.internal.common.model.register

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the registration flow is started with (intent extra "th.co.dorbetor.sdk.internal.common.sdk_data"):
 * the profile token of the account being registered and its account status.
 */
@Parcelize
class RegisterData(
    val authProfileToken: String? = null,
    val accountStatus: String? = null,
) : Parcelable
