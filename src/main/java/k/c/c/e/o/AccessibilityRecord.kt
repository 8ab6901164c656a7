/*
 * A Gson-mapped value holder for one bank entry and its balance source: each field is bound to a
 * snake_case JSON key, and a fund-in minimum and maximum come with an out-of-range error message.
 * Gson builds an instance through the public no-argument constructor and then writes the fields by
 * reflection, even though they are val. Equality and hashing both cover all thirteen fields, so
 * two records parsed from identical JSON compare equal and can serve as set or map keys.
 */
package k.c.c.e.o

import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

/**
 * The primary constructor is private, so any instance made outside this class starts with every
 * field null and gets its values only from reflective field writes.
 */
class AccessibilityRecord private constructor(
    @field:SerializedName("state") val state: String?,
    @field:SerializedName("bank_title") val bankTitle: String?,
    @field:SerializedName("bank_image_url") val bankImageUrl: String?,
    @field:SerializedName("bank_display") val bankDisplay: String?,
    @field:SerializedName("bank_ma_enabled") val bankMaEnabled: Boolean?,
    @field:SerializedName("bank_ma_message") val bankMaMessage: String?,
    @field:SerializedName("balance_image_url") val balanceImageUrl: String?,
    @field:SerializedName("balance_sof_name") val balanceSofName: String?,
    @field:SerializedName("balance_display") val balanceDisplay: String?,
    @field:SerializedName("fund_in_min") val fundInMin: BigDecimal?,
    @field:SerializedName("fund_in_max") val fundInMax: BigDecimal?,
    @field:SerializedName("amount_out_of_range_error_message") val amountOutOfRangeErrorMessage: String?,
    @field:SerializedName("mixpanel_bank_name") val mixpanelBankName: String?,
) {
    /**
     * Gives Gson a constructor to call; every field starts null until the parsed values are
     * written in.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null)

    /**
     * Compares field by field, and two nulls count as equal. The BigDecimal limits compare by
     * scale too, so a fundInMin of 1.0 does not equal one of 1.00.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessibilityRecord) return false
        if (state != other.state) return false
        if (bankTitle != other.bankTitle) return false
        if (bankImageUrl != other.bankImageUrl) return false
        if (bankDisplay != other.bankDisplay) return false
        if (bankMaEnabled != other.bankMaEnabled) return false
        if (bankMaMessage != other.bankMaMessage) return false
        if (balanceImageUrl != other.balanceImageUrl) return false
        if (balanceSofName != other.balanceSofName) return false
        if (balanceDisplay != other.balanceDisplay) return false
        if (fundInMin != other.fundInMin) return false
        if (fundInMax != other.fundInMax) return false
        if (amountOutOfRangeErrorMessage != other.amountOutOfRangeErrorMessage) return false
        if (mixpanelBankName != other.mixpanelBankName) return false
        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step, and a null
     * field adds 0. A record with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = state?.hashCode() ?: 0
        result = result * 31 + (bankTitle?.hashCode() ?: 0)
        result = result * 31 + (bankImageUrl?.hashCode() ?: 0)
        result = result * 31 + (bankDisplay?.hashCode() ?: 0)
        result = result * 31 + (bankMaEnabled?.hashCode() ?: 0)
        result = result * 31 + (bankMaMessage?.hashCode() ?: 0)
        result = result * 31 + (balanceImageUrl?.hashCode() ?: 0)
        result = result * 31 + (balanceSofName?.hashCode() ?: 0)
        result = result * 31 + (balanceDisplay?.hashCode() ?: 0)
        result = result * 31 + (fundInMin?.hashCode() ?: 0)
        result = result * 31 + (fundInMax?.hashCode() ?: 0)
        result = result * 31 + (amountOutOfRangeErrorMessage?.hashCode() ?: 0)
        result = result * 31 + (mixpanelBankName?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns only the class name and never any field values, so logging a record shows none of
     * its contents.
     */
    override fun toString(): String = "AccessibilityRecord"
}
