/*
 * Gson-mapped profile holding raw status and multi-SIM strings, which getters turn into
 * SubscriptionStatus and SimType by parsing again on every read.
 */
package app.billing

import com.google.gson.annotations.SerializedName

/**
 * productStatusValue is declared non-null, while multiSimLevelValue may be null and is passed to
 * SimType.fromString unchanged.
 */
data class BasicProfileEntity
(
    @SerializedName("aliasName") val aliasName: String?,
    @SerializedName("productStatus") val productStatusValue: String,
    @SerializedName("multiSimLevel") val multiSimLevelValue: String?
)
{

    /**
     * productStatusValue parsed by SubscriptionStatus
     */
    val productStatusType: SubscriptionStatus
        get() = SubscriptionStatus.parse(productStatusValue)

    /**
     * multiSimLevelValue parsed by SimType
     */
    val multiSimLevelType: SimType
        get() = SimType.fromString(multiSimLevelValue)

}
