package sdk.common.component.element.ui

/** What the card form holds when the user saves it. */
data class CreditCardInfo(
    val cardNumber: String,
    val cvv: String,
    val expiryMonth: Int,
    val expiryYear: Int,
    val cardName: String,
)
