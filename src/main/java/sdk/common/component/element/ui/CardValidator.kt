package sdk.common.component.element.ui

import app.payment.CardUtils

/** Card-number checks of the card form, over [CardUtils]. */
object CardValidator {

    /** True when the number's issuer prefix belongs to no accepted card brand. */
    @JvmStatic
    fun isUnsupportedCard(cardNumber: String): Boolean = CardUtils.findCardType(cardNumber) == null
}
