/*
 * Section value and icon unit; the unit defaults to POINTS when a Kotlin caller omits it.
 */
package app.billing

data class PrivilegeSection(
    @com.google.gson.annotations.SerializedName("value")
    val value: Int?,
    @com.google.gson.annotations.SerializedName("iconType")
    val iconType: RewardUnit? = RewardUnit.POINTS,
)
