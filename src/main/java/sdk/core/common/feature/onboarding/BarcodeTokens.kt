/*
 * Gson model holding bind and auth TokenInfo values and a barcode web token. Each field is
 * nullable and null by default.
 */
package sdk.core.common.feature.onboarding

import com.google.gson.annotations.SerializedName

class BarcodeTokens(
        @SerializedName("bind_token")
        val bindToken: TokenInfo? = null,
        @SerializedName("auth_token")
        val authToken : TokenInfo? = null,
        @SerializedName("barcode_web_token")
        val barcodeWebToken : String? = null
)
