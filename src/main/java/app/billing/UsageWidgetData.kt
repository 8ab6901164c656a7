/*
 * Gson-mapped widget payload grouping balance, privilege and remaining-usage sections with login
 * state, identity, product and message strings. create builds an empty instance where every
 * section and string is null and isLogin is false.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class UsageWidgetData
(
    @SerializedName("balanceSection") val balanceSection: BalanceSection?,
    @SerializedName("privilegeSection") val privilegeSection: PrivilegeSection?,
    @SerializedName("remainingUsageSection") val remainingUsageSection: RemainingUsageSection?,
    @SerializedName("isLogin") val isLogin: Boolean = false,
    @SerializedName("digitalId") val digitalId: String?,
    @SerializedName("productBrand") val productBrand: String?,
    @SerializedName("productType") val productType: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("language") val language: String?
)
{

    companion object
    {
        // Arguments are positional, so their order must match the constructor's parameter order if
        // fields are added or moved.
        fun create(): UsageWidgetData
        {
            return UsageWidgetData(
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null
                )
        }
    }

}
