package app.payment

import app.cards.CardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The card-number rules: Luhn check and brand by prefix. */
class CardUtilsTest {
    @Test
    fun luhnAcceptsValidNumbersAndRejectsAChangedDigit() {
        assertTrue(CardUtils.isValidLuhn("4111 1111 1111 1111"))
        assertTrue(CardUtils.isValidLuhn("5555-5555-5555-4444"))
        assertFalse(CardUtils.isValidLuhn("4111 1111 1111 1112"))
        assertFalse(CardUtils.isValidLuhn("4111 1111 1111 1121"))
    }

    @Test
    fun cardTypeFollowsThePrefixRanges() {
        assertEquals(CardType.VISA, CardUtils.findCardType("4111 1111"))
        assertEquals(CardType.MASTERCARD, CardUtils.findCardType("2221 0000"))
        assertEquals(CardType.MASTERCARD, CardUtils.findCardType("55"))
        assertEquals(CardType.JCB, CardUtils.findCardType("3530 1113"))
        assertEquals(CardType.AMEX, CardUtils.findCardType("3782"))
        assertNull(CardUtils.findCardType("2721"))
        assertNull(CardUtils.findCardType("56"))
        assertNull(CardUtils.findCardType(""))
    }
}
