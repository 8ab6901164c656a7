/*
 * Gson-mapped record of points due to expire and their expiry date.
 */
package app.billing

data class PrivilegeInfoPointsEntity(
    @com.google.gson.annotations.SerializedName("expirePoint")
    val expirePoint: Int,
    @com.google.gson.annotations.SerializedName("expireDate")
    val expireDate: String
)
