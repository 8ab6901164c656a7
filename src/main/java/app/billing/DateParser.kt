package app.billing

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads the dates and numbers that the profile payload sends as text. Dates come as ISO date-times
 * with an offset, as WidgetUtils.formatIsoDateTime writes them, or as plain yyyy-MM-dd days; numbers
 * may carry thousands separators.
 */
object DateParser {

    private val patterns = listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd")

    /**
     * Null when the text is null, blank or matches no pattern.
     */
    fun parse(value: String?): Date? {
        if (value.isNullOrBlank()) return null
        for (pattern in patterns) {
            try {
                return SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(value)
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        return null
    }

    fun parseDate(value: String?): Date? = parse(value)

    fun parseDoubleOr(value: String?, defaultValue: Double): Double =
        value?.replace(",", "")?.toDoubleOrNull() ?: defaultValue
}

fun String?.orZero(defaultValue: Double): Double = DateParser.parseDoubleOr(this, defaultValue)

fun String?.toDate(): Date? = DateParser.parse(this)
