/*
 * Creates Omise card tokens for React Native under the module name RNiServiceOmise. initialize
 * must run before getToken, because it builds the lateinit client from a Base64-decoded public
 * key. getToken reads card and address fields from the JavaScript map and rejects when the name,
 * number or security code is missing. It then sends a token request: on success it resolves with
 * JSON built from Body, Token and Card, and on failure it rejects with the SDK error code and the
 * cause.
 */
package com.lorvivik.omise

import android.util.Base64

import co.omise.android.api.Client
import co.omise.android.api.Request
import co.omise.android.api.RequestListener
import co.omise.android.models.CardParam

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.google.gson.Gson

import java.nio.charset.Charset

class OmiseSDKModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    /**
     * Reading this before initialize has run throws UninitializedPropertyAccessException.
     */
    private lateinit var client: Client;

    companion object {
        const val RN_ERROR_CODE = "RNOmiseSDK Error"
        const val RN_ERROR_MSG_MISSING_PARAMS = "missing parameters"
        const val SDK_ERROR_CODE = "OmiseSDK Error"
        const val SDK_ERROR_MSG_GET_TOKEN = "Failed to get token"
    }

    override fun initialize() {
        super.initialize()
        client = Client(decodePublicKey("cGtleV81YXk4c2t2MGE1NndrZm9icGQ1"))
    }
    
    override fun getName(): String {
        return "RNiServiceOmise"
    }

    /**
     * Decoding is plain Base64 followed by reading the bytes as UTF-8.
     */
    private fun decodePublicKey(encryptedKey: String): String {
        val bytes: ByteArray = Base64.decode(encryptedKey, Base64.DEFAULT)
        return String(bytes, Charset.forName("UTF-8"))
    }

    @ReactMethod
    fun getToken(cardData: ReadableMap, promise: Promise) {
        val holderName: String? = cardData.getString("name")
        val cardNumber: String? = cardData.getString("number")
        // Expiry month and year are read as ints and are not part of the null check below.
        val expiryMonth: Int = cardData.getInt("expiration_month")
        val expiryYear: Int = cardData.getInt("expiration_year")
        val cvc: String? = cardData.getString("security_code")
        val addressZip: String? = cardData.getString("postal_code")
        val addressCity: String? = cardData.getString("city")
        val addressCountry: String? = cardData.getString("country")
        val addressLine1: String? = cardData.getString("street1")
        val addressState: String? = cardData.getString("state")
        
        // Only these three fields are required; the address fields may be null and go to CardParam
        // as they are.
        if (holderName == null || cardNumber == null || cvc == null) {
            promise.reject(RN_ERROR_CODE, RN_ERROR_MSG_MISSING_PARAMS)
            return
        }
        
        val cardParam: CardParam = CardParam(holderName, cardNumber, expiryMonth, expiryYear, cvc, addressCity, addressState, addressZip, addressCountry, addressLine1)
        // Fully qualified names keep the SDK's Token and Card apart from this package's own Token
        // and Card classes.
        val request: Request<co.omise.android.models.Token> = co.omise.android.models.Token.CreateTokenRequestBuilder(cardParam).build()
        client.send(request, object : RequestListener<co.omise.android.models.Token> {
                override fun onRequestSucceed(model: co.omise.android.models.Token) {
                    val card: co.omise.android.models.Card? = model.card
                    // Gson leaves out null fields by default, so a token with card details gives
                    // {"body":{"id":…,"card":{"id":…,"fingerprint":…}}}. A token without a card
                    // still gets a Card with null fields, which gives "card":{}.
                    val json: String = Gson().toJson(Body(Token(model.id, Card(card?.id, card?.fingerprint))))
                    promise.resolve(json)
                }

                // The throwable from the SDK is passed on as the rejection's cause.
                override fun onRequestFailed(throwable: Throwable) {
                    promise.reject(
                        SDK_ERROR_CODE,
                        SDK_ERROR_MSG_GET_TOKEN,
                        throwable
                    )
                }
            }
        )
    }
}
