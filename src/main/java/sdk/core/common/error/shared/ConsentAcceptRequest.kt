package sdk.core.common.error.shared

import com.google.gson.annotations.SerializedName

/** Body of the consent acceptance. */
class ConsentAcceptRequest(
    @SerializedName("consent_id")
    val consentId: String,
)
