package app.billing

import java.util.Date

data class PostPaidBillInfoEntity(
    @Ug.c_2("balance")
    val balanceValue: String?,
    @Ug.c_2("advanceAmount")
    val advanceAmountValue: String?,
    @Ug.c_2("billStatus")
    val billStatusValue: String,
    @Ug.c_2("dueDate")
    val dueDateValue: String?,
) {
    val balanceAsDouble: Double get() = balanceValue.orZero(0.0)

    /**
     * billStatusValue is the only non-null field, so parsing always receives a string.
     */
    val billStatusType: DueStatus get() = DueStatus.parse(billStatusValue)

    /**
     * Getters recompute on every read; nothing is cached.
     */
    val dueDateAsDate: Date? get() = dueDateValue.toDate()

    val advanceAmountAsDouble: Double get() = advanceAmountValue.orZero(0.0)

}
