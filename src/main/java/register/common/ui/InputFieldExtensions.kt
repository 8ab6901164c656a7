package register.common.ui

import k.c.c.e.o.ClientTransactionHandler

/** Runs [validate] each time the field loses focus. */
fun ClientTransactionHandler.setOnFocusLostValidator(validate: () -> Unit) {
    setOnFocusChanged { _, hasFocus ->
        if (!hasFocus) validate()
    }
}

/** A 13-digit Thai ID number as printed on the card (X-XXXX-XXXXX-XX-X); anything else as it is. */
fun String?.toFormattedIdCardNumber(): String {
    val digits = this ?: return ""
    if (digits.length != 13 || !digits.all { it.isDigit() }) return digits
    return listOf(digits.substring(0, 1), digits.substring(1, 5), digits.substring(5, 10), digits.substring(10, 12), digits.substring(12))
        .joinToString("-")
}
