/*
 * Supplies the partner's CLIENT_NAME config value, or an empty string when none is found.
 */
package th.co.dorbetor.sdk.creditcard

import sdk.core.common.ui.base.PartnerConfig

internal object BindCreditCardPartnerNameProvider: () -> String {
    override fun invoke(): String =
            PartnerConfig.getString(PartnerConfig.Holder.get(), "CLIENT_NAME") ?: ""
}
