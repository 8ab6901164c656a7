package sdk.connect.ui.login.presenter

/** Writes a ten-digit mobile number with dashes, e.g. "0812345678" as "081-234-5678". */
object PhoneNumberFormatter {
    @JvmStatic
    fun formatWithDash(number: String): String {
        if (number.length != 10) return number
        return "${number.substring(0, 3)}-${number.substring(3, 6)}-${number.substring(6)}"
    }
}
