package app.common

/** Body of the auth request that carries a bank fund-in result: the caller's raw payment data and the stored bank. */
data class BankResultRequest(
    val rawResponse: String?,
    val bank: String?,
)
