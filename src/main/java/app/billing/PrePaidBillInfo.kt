package app.billing

import java.util.Date

data class PrePaidBillInfoEntity(
    @Ug.c_2("balance") val balanceValue: String?,
    @Ug.c_2("validDay") val validDay: Int,
    @Ug.c_2("expireDate") val expireDateValue: String?
) {
    val balanceAsDouble: Double get() = balanceValue.orZero(0.0)

    val expireDateAsDate: Date? get() = expireDateValue.toDate()
}
