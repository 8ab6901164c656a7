package wallet.core.common.api.model

/**
 * authCode is nullable, so check it before use.
 */
internal class AuthCodeResponse @JvmOverloads constructor(
  @Ug.c_2("auth_code") val authCode: String? = null
)
