/*
 * Speed value kept as text, together with its unit.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class SpeedInfo(
    @SerializedName("value")
    private val valueString: String?,

    @SerializedName("unit")
    private val unit: String
) {
    fun getUnitValue(): String = unit
    /**
     * Commas are stripped, so "1,024.5" gives 1024.5, and null or unparsable text gives 0.0.
     */
    fun getValueAsDouble(): Double = valueString?.replace(",", "")?.toDoubleOrNull() ?: 0.0
    fun getValueStringValue(): String? = valueString

    override fun toString(): String {
        return "SpeedInfoEntity(valueString=$valueString, unit=$unit)"
    }
}
