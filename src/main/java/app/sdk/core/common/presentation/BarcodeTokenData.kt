/*
 * Gson-mapped barcode web token, kept private and read only through token().
 */
package app.sdk.core.common.presentation

import com.google.gson.annotations.SerializedName as JsonKey

class BarcodeTokenData(
        @JsonKey("barcode_web_token")
        private val barCodeWebToken: String ){
    fun token(): String {
        return barCodeWebToken
    }
}
