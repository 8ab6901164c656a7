/*
 * Holds the bank list reply as Gson reads it; banks stays null when the reply lacks that key.
 */
package sdk.core.common.feature.onboarding

import com.google.gson.annotations.SerializedName

/** The banks a user can fund the wallet from. */
class BankListResponse(
    @SerializedName("banks")
    val banks: List<BankItem>? = null,
) {
    /**
     * isSelected has no SerializedName, so Gson matches it by its field name and it stays false
     * unless the reply has that key.
     */
    data class BankItem(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("logo_url")
        val logoUrl: String? = null,
        @SerializedName("disabled")
        val isDisabled: Boolean = false,
        @SerializedName("disabled_message")
        val disabledMessage: String? = null,
        val isSelected: Boolean = false,
    )
}
