package app.payment

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import sdk.common.component.element.ui.CardValidator

/** The card form's number rules: Luhn check and the refused prefixes. */
class CardUtilsTest {
    @Test
    fun luhnAcceptsValidNumbersAndRejectsAChangedDigit() {
        assertTrue(CardUtils.isValidLuhn("4111 1111 1111 1111"))
        assertTrue(CardUtils.isValidLuhn("5555-5555-5555-4444"))
        assertFalse(CardUtils.isValidLuhn("4111 1111 1111 1112"))
        assertFalse(CardUtils.isValidLuhn("4111 1111 1111 1121"))
    }

    @Test
    fun cardFormRefusesTheListedSixDigitPrefixes() {
        assertTrue(CardValidator.isUnsupportedCard("4088 05"))
        assertFalse(CardValidator.isUnsupportedCard("4111 11"))
    }
}
