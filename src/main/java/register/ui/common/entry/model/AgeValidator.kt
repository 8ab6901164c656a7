/*
 * Checks a slash-separated date entry against a minimum age read once from ConfigStore, which
 * defaults to 10. Any part entered as "--" is replaced from the constructor's birthDate before the
 * date is parsed and compared with today.
 */
package register.ui.common.entry.model

import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.chrono.BuddhistChronology
import org.joda.time.format.DateTimeFormat

class AgeValidator(private val birthDate: LocalDate = LocalDate.now()) {
    @JvmField
    val minimumAgeLazy: Lazy<Int> = lazy { getMinimumAge() }

    // Parts given as "--" are filled in from birthDate; returns false once the period
    // from the entered date to today reaches the minimum age, and false on any parse error.
    fun isUnderMinimumAge(input: String): Boolean {
        return try {
            val splitUserInput = input.split(DateSeparator.SLASH.value)
            val isMonthCleared = splitUserInput[0] == "--"
            val isYearCleared = splitUserInput[1] == "--"
            val day = splitUserInput[2].toIntOrNull()
            // Take the entry "2540/--/01" as an example: the second part is cleared and the first
            // is not, so the method reports under age without parsing anything.
            if (isYearCleared && !isMonthCleared) {
                return true
            }

            val month = if (isYearCleared) birthDate.q0() else splitUserInput[1]
            val year = if (isMonthCleared) birthDate.Q0() else splitUserInput[0].toIntOrNull()
            // If the day or year is not numeric, the string gets "null" here instead. The parse
            // then throws and the method returns false.
            val dateStr = "$day/$month/$year"

            val currentDate = LocalDate.now(BuddhistChronology.a0())
            val dateFormatter = DateTimeFormat.c("dd/MM/yyyy")
                .withChronology(BuddhistChronology.a0())
            val userDate = LocalDate.parse(dateStr, dateFormatter)
            val diff = Period(userDate, currentDate)
            if (diff.F() >= minimumAgeLazy.value) {
                false
            } else {
                true
            }
        } catch (e: Throwable) {
            false
        }
    }

    companion object {
        @JvmStatic
        fun getMinimumAge(): Int = defaultMinimumAge()

        /**
         * A null config and a null minimumAge both fall back to 10.
         */
        private fun defaultMinimumAge(): Int = (ConfigStore.getConfig()?.minimumAge() ?: 10).toInt()
    }
}
