/*
 * Gson-mapped postpaid bill record that keeps the raw string fields and exposes typed views of
 * them.
 */
package app.billing

import java.util.Date

data class PostPaidBillInfoEntity(
    @com.google.gson.annotations.SerializedName("balance")
    val balanceValue: String?,
    @com.google.gson.annotations.SerializedName("advanceAmount")
    val advanceAmountValue: String?,
    @com.google.gson.annotations.SerializedName("billStatus")
    val billStatusValue: String,
    @com.google.gson.annotations.SerializedName("dueDate")
    val dueDateValue: String?,
) {
    /**
     * Computed on every read, since this getter has no backing field; 0.0 is handed to orZero as
     * its argument.
     */
    val balanceAsDouble: Double get() = balanceValue.orZero(0.0)

    /**
     * Re-parsed from billStatusValue each time it is read, so repeated access repeats the parse.
     */
    val billStatusType: DueStatus get() = DueStatus.parse(billStatusValue)

    val dueDateAsDate: Date? get() = dueDateValue.toDate()

    val advanceAmountAsDouble: Double get() = advanceAmountValue.orZero(0.0)

}
