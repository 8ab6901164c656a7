package sdk.common.component.element.ui

import k.c.c.e.o.CardPrefixChecker

/** Card-number checks of the card form, over [CardPrefixChecker]. */
object CardValidator {

    /** True when the number starts with one of the six-digit prefixes the card form refuses. */
    @JvmStatic
    fun isUnsupportedCard(cardNumber: String): Boolean = CardPrefixChecker.isKnownPrefix(cardNumber)
}
