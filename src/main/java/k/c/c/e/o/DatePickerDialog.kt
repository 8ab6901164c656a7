/*
 * Formats compact date strings for display and extracts their day, month and year, converting
 * between Joda chronologies (Buddhist by default) in a Thai locale and UTC. formatDate delegates
 * to convertDate, which first tries a full parse and format through analyzeAndFormat and
 * parseDate. When that returns the input unchanged, convertDate splits the digits itself so that a
 * zero month or day can be shown as a placeholder. Any failure ends in an empty string with no
 * date parts.
 */
package k.c.c.e.o

import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.chrono.BaseChronology
import org.joda.time.chrono.BuddhistChronology
import org.joda.time.format.DateTimeFormat

object DatePickerDialog {
    private val thaiLocale = Locale("th", "TH")

    /**
     * แปลงวันที่จากรูปแบบหนึ่งเป็นอีกรูปแบบหนึ่ง สำหรับใช้แสดงผล
     *
     * @param sourceValue   ข้อความวันที่
     * @param defaultValue  ข้อความที่ใช้แทนเดือนหรือวันที่เป็นศูนย์
     * @param sourceTime    ปฏิทินของค่าต้นทาง
     * @param targetTime    ปฏิทินของค่าปลายทาง
     * @param locale        รูปแบบท้องถิ่น
     * @param formatShow    รูปแบบการแสดงผล
     * @param formatParam   รูปแบบของ [sourceValue]
     *
     * @return (ค่าการแสดงผล) to (วัน เดือน ปี)
     */
    private fun convertDate(
        sourceValue: String,
        defaultValue: String = "ไม่ระบุ",
        sourceTime: BaseChronology = BuddhistChronology.getInstance(),
        targetTime: BaseChronology = BuddhistChronology.getInstance(),
        locale: Locale = thaiLocale,
        formatShow: String = "dd MMMM yyyy",
        formatParam: String = "yyyyMMdd"
    ): Pair<String, DexLoadReporter?> {

        // Every exception in the steps below, including the !! and toInt calls, is caught here and
        // becomes ("", null).
        return runCatching {

            val tz = DateTimeZone.UTC

            // On a failed parse analyzeAndFormat returns sourceValue itself, so a result equal to
            // the input below means the value could not be parsed, as with a month of 00. It also
            // matches when the formatted text happens to equal the input.
            val dateShow = analyzeAndFormat(
                sourceValue,
                formatParam,
                formatShow,
                locale,
                locale,
                tz,
                targetTime,
                sourceTime
            )

            // Parsed only to read its fields in the target chronology; for example "25670115" read
            // as Buddhist with an ISO target gives day 15, month 1, year 2024.
            val srcDate = parseDate(sourceValue, formatParam, locale, tz, sourceTime)?.withChronology(targetTime)

            return if (dateShow == sourceValue) {
                // The fallback needs exactly eight digits; anything else makes find return null
                // and the whole call return ("", null).
                val (sY,sM,sD) = Regex("^(\\d{4})(\\d{2})(\\d{2})$")
                    .find(dateShow)!!
                    .destructured
                // Prints the year with the first run of y or Y in formatShow, and with no such run
                // the call fails. The year is set in sourceTime and printed in targetTime, so 2567
                // Buddhist prints as 2024 when targetTime is ISO.
                val tY = DateTimeFormat
                    .forPattern(Regex("([yY]+)").find(formatShow)?.value)
                    .withChronology(targetTime)
                    .print(DateTime.now()
                        .withChronology(sourceTime)
                        .withYear(sY.toInt()))
                // A month of 00 shows defaultValue; otherwise the day is pinned to 1 so that
                // months 1 to 12 are valid, while 13 or more throws.
                val tM =
                    if (Regex("^0*$").matches(sM)) defaultValue
                    else DateTimeFormat
                        .forPattern(Regex("([mM]+)").find(formatShow)?.value)
                        .withChronology(targetTime)
                        .withLocale(locale)
                        .print(LocalDate.now()
                            .withDayOfMonth(1)
                            .withMonthOfYear(sM.toInt()))
                // January is used so that days 1 to 31 can be set. With the defaults, "25670000"
                // shows defaultValue for both day and month and 2567 for the year, and it returns
                // day 0, month 0.
                val tD = if (Regex("^0*$").matches(sD)) defaultValue
                    else DateTimeFormat
                    .forPattern(Regex("([dD]+)").find(formatShow)?.value)
                    .withChronology(targetTime)
                    .print(LocalDate.now()
                        .withMonthOfYear(1)
                        .withDayOfMonth(sD.toInt())
                    )
                // The year, month and day patterns in formatShow are replaced in a single pass,
                // so text already inserted is never replaced again.
                Pair(
                    Regex("[yY]+|[mM]+|[dD]+").replace(formatShow) {
                        // Chooses the replacement by the first letter of the run, so every run
                        // that is not y or m is treated as the day. The returned parts pair the
                        // source day and month with the printed year, so a non-numeric year text
                        // also fails the call.
                        when (it.value[0]) {
                            'y', 'Y' -> tY
                            'm', 'M' -> tM
                            else -> tD
                        }
                    }
                    ,DexLoadReporter(sD.toInt(), sM.toInt(), tY.toInt())
                )
            } else Pair(dateShow,srcDate?.let { DexLoadReporter(it.dayOfMonth,it.monthOfYear,it.year) })

        }.getOrDefault(
            Pair("", null)
        )
    }

    /**
     * แกะวันที่จาก [sourceValue] ด้วยรูปแบบ [sourceFormat] ใน [locale] และ [chronology] ที่ระบุ
     * ถ้าไม่สามารถ parse ค่าได้ จะคืนค่า null
     */
    private fun parseDate(
        sourceValue: String,
        sourceFormat: String,
        locale: Locale,
        zone: DateTimeZone?,
        chronology: BaseChronology
    ): DateTime? = runCatching {

        DateTimeFormat
            .forPattern(sourceFormat)
            .withLocale(locale)
            .withChronology(chronology)
            .run {
            // A null zone leaves the formatter's own zone unchanged.
            if (zone == null) this
            else withZone(zone)
        }
            .run {
                parseDateTime(sourceValue)
            }
    }.getOrNull()

    fun formatDate(
        sourceValue: String,
        defaultValue: String = "ไม่ระบุ",
        sourceLocalChronology: BaseChronology = BuddhistChronology.getInstance(),
        targetLocalChronology: BaseChronology = BuddhistChronology.getInstance(),
        locale: Locale = thaiLocale,
        formatShow: String = "dd MMMM yyyy",
        formatParam: String = "yyyyMMdd",
    ): Pair<String,DexLoadReporter?> = convertDate(
        sourceValue, defaultValue, sourceLocalChronology, targetLocalChronology,
        locale, formatShow, formatParam
    )

    /**
     * แกะวันที่จาก [sourceValue] ด้วยรูปแบบ [sourceFormat] และคืนค่า
     * ให้อยู่ในรูปแบบ [targetFormat] และใน [targetLocale] ที่ระบุ
     * แต่ถ้าไม่สามารถ parse ค่าได้ จะใช้ค่า [sourceValue] แทน
     */
    private fun analyzeAndFormat(
        sourceValue: String?,
        sourceFormat: String,
        targetFormat: String,
        sourceLocale: Locale,
        targetLocale: Locale,
        zone: DateTimeZone?,
        targetLocalChronology: BaseChronology,
        sourceLocalChronology: BaseChronology
    ): String = runCatching {
        // A null sourceValue skips parsing and ends as an empty string through orEmpty.
        sourceValue?.let {
            parseDate(
                it,
                sourceFormat,
                sourceLocale,
                zone,
                sourceLocalChronology
            )
        }?.withChronology(targetLocalChronology)?.withZone(zone)?.toString(targetFormat, targetLocale) ?: sourceValue
    }.getOrDefault(sourceValue).orEmpty()

    /**
     * แกะวันที่จาก [sourceValue] ด้วยรูปแบบ [sourceFormat]
     */
    fun parseDefault(sourceValue: String, sourceFormat: String): DateTime? {
        // Uses the same defaults as formatDate: Buddhist chronology, Thai locale and UTC.
        return parseDate(sourceValue, sourceFormat, thaiLocale, DateTimeZone.UTC,
            BuddhistChronology.getInstance())
    }
}
