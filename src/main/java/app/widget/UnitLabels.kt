/*
 * Maps billing units and speed-unit strings to localized labels. Speed units match
 * case-insensitively, so "MBPS" gets the Mbps label; other billing units give an empty string, and
 * other speed strings come back unchanged, with null giving an empty string.
 */
package app.widget

import app.billing.UsageUnit
import app.usage.LocalizationsManager

fun getUnitLabel(unit: UsageUnit): String {
    return when (unit) {
        UsageUnit.BAHT, UsageUnit.THB -> LocalizationsManager.bahtUnit
        UsageUnit.TIMES, UsageUnit.ITEMS -> LocalizationsManager.timesUnit
        UsageUnit.GIGABYTE -> LocalizationsManager.gigabyteUnit
        UsageUnit.MINUTES -> LocalizationsManager.minutesUnit
        else -> ""
    }
}

fun getSpeedUnitLabel(unit: String?): String {
    return when (unit?.lowercase()) {
        "mbps" -> LocalizationsManager.mbpsUnit
        "gbps" -> LocalizationsManager.gbpsUnit
        else -> unit ?: ""
    }
}
