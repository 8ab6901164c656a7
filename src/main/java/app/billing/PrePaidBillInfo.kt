/*
 * Gson-mapped prepaid balance record; balance and expiry are kept as strings and converted by
 * getters on every read.
 */
package app.billing

import java.util.Date

data class PrePaidBillInfoEntity(
    @com.google.gson.annotations.SerializedName("balance") val balanceValue: String?,
    @com.google.gson.annotations.SerializedName("validDay") val validDay: Int,
    @com.google.gson.annotations.SerializedName("expireDate") val expireDateValue: String?
) {
    val balanceAsDouble: Double get() = balanceValue.orZero(0.0)

    val expireDateAsDate: Date? get() = expireDateValue.toDate()
}
