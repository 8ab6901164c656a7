/*
 * Response holding an optional auth_code, which stays null when the key is absent.
 */
package wallet.core.common.api.model

import com.google.gson.annotations.SerializedName

internal class AuthCodeResponse @JvmOverloads constructor(
  @SerializedName("auth_code") val authCode: String? = null
)
