/*
 * Wraps a Gson-mapped barcode web token, exposing it only through token().
 */
package app.sdk.core.common.presentation

import com.google.gson.annotations.SerializedName

class BarcodeTokenData(
        @SerializedName("barcode_web_token")
        private val barCodeWebToken: String ){
    fun token(): String {
        return barCodeWebToken
    }
}
