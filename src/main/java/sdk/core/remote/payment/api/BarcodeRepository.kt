/*
 * Sends barcode web tokens and barcode requests through a BarcodeApi built from the injected
 * client for a fixed base URL, returning each reply as a Single. The API is built again on every
 * call, so each method checks separately whether it is available.
 */
package sdk.core.remote.payment.api

import com.google.crypto.tink.shaded.protobuf.P0_2
import com.google.gson.m_2
import io.reactivex.Single

open class BarcodeRepository(
    private val client: RetrofitClient = ClientProvider.defaultClient
) {

    private fun dialog(): BarcodeApi? {
        return RetrofitClient.request(
            client,
            "https://api.example",
            BarcodeApi::class.java
        )
    }

    fun sendBarcodeWebToken(barcodeWebToken: String, channelType: BarcodeWebTokenBody): Single<m_2> {
        return dialog()?.sendBarcodeWebToken(barcodeWebToken, channelType) ?: P0_2.h("")
    }

    fun sendBarcodeRequest(barcodeValue: String, mode: BarcodeRequest): Single<m_2> {
        // When no API can be built, the caller gets a Single that fails with
        // ServiceUnavailableException rather than a null.
        return dialog()?.sendBarcodeRequest(barcodeValue, mode) ?: Single.error(ServiceUnavailableException())
    }

}
