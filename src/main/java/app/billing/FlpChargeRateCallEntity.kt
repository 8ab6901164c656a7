package app.billing

import com.google.gson.annotations.SerializedName

/**
 * @property chargeCodeValue e.g. "UIPILO" | "UIPINO"
 * @property unitValue       e.g. "Baht per time" || "Baht per minute"
 * @property valueJson       numeric value as text
 */
data class FlpChargeRateCallEntity(
    @SerializedName("chargeCode") val chargeCodeValue: String?,
    @SerializedName("unit") val unitValue: String?,
    @SerializedName("value") val valueJson: String?
) {
    /**
     * Resolved region.
     */
    val region: CallRegion
        get() = CallRegion.fromCode(chargeCodeValue)

    /**
     * Resolved unit.
     */
    val chargeUnit: ChargeUnit
        get() = ChargeUnit.parse(unitValue)

    /**
     * Parsed numeric value with commas removed; 0.0 when missing or not a number.
     */
    val numericValue: Double
        get() {
            // Every comma is removed before parsing, so "1,250.50" gives 1250.5 but "1,5" gives
            // 15; null, blank or non-numeric text yields 0.0.
            return valueJson
                ?.replace(",", "")
                ?.let { it.toDoubleOrNull() }
                ?: 0.0
        }
}
