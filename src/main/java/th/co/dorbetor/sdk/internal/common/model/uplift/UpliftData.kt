package th.co.dorbetor.sdk.internal.common.model.uplift

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the uplift flow is started with (intent extra "th.co.dorbetor.sdk.internal.common.sdk_data"):
 * the profile token of the account to uplift and its setup data as JSON.
 */
@Parcelize
class UpliftData(
    val authProfileToken: String? = null,
    val data: String? = null,
) : Parcelable
