/*
 * Shared helpers cover guarded Rx emission, permission checks, phone number normalization,
 * encrypted BlockCaller creation, Gson serialization and promise rejection. Encryption goes
 * through the aes held by the iServiceCallerId singleton instance.
 */
package com.vellelia.iservice.callerid.extension

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.facebook.react.bridge.Promise
import com.google.gson.Gson
import com.vellelia.iservice.callerid.data.model.BlockCaller
import com.vellelia.iservice.callerid.exception.CallerIdException
import com.vellelia.iservice.callerid.exception.InvalidPhoneNumberFormatException
import com.vellelia.iservice.callerid.iServiceCallerId

import io.reactivex.SingleEmitter

/**
 * Calls onSuccess only while the emitter is not disposed, so nothing is sent after the subscriber
 * has gone.
 */
fun <T : Any> SingleEmitter<T>.onSuccess2(value: T) {
    if (!this.isDisposed) {
        onSuccess(value)
    }
}

/**
 * Skipping onError on a disposed emitter keeps RxJava from routing the error to RxJavaPlugins as
 * undeliverable.
 */
fun <T> SingleEmitter<T>.onError2(ex: Throwable) {
    if (!this.isDisposed) {
        onError(ex)
    }
}

fun String.isGranted(context: Context): Boolean {
    return ContextCompat.checkSelfPermission(context, this) == PackageManager.PERMISSION_GRANTED
}

// Strips "+" and replaces a single leading "0" with the "66" country code
fun String?.formatPhoneNumber(): String {
    val data = this?.replace("+", "")
    // Null, blank or non-digit input is rejected after the plus signs are removed.
    if (data.isNullOrBlank() || !TextUtils.isDigitsOnly(data)) throw InvalidPhoneNumberFormatException()
    // For example, "+0812345678" becomes "66812345678", while "0066812" keeps its double zero.
    return if (data.startsWith("0") && !data.startsWith("00")) "66${data.subSequence(1, data.length)}"
    else data
}

/**
 * Stores the raw and normalized numbers encrypted. An invalid number throws before the record is
 * built.
 */
fun String.toBlockCaller() = BlockCaller(
    phoneNumber = encrypt(),
    formatPhoneNumber = formatPhoneNumber().encrypt(),
    addDate = System.currentTimeMillis()
)

fun String.encrypt() = iServiceCallerId.instance.aes.encrypt(this)

fun String.decrypt() = iServiceCallerId.instance.aes.decrypt(this)

fun Any.toJson(callback: String? = null) = Gson().toJson(this) ?: callback

fun <T> List<T>.toJson(callback: String? = null) = Gson().toJson(this) ?: callback

/**
 * A CallerIdException rejects with its own code and message; any other throwable is rejected as
 * is.
 */
fun Promise.handleReject(exception: Throwable) {
    when (exception) {
        is CallerIdException ->
            reject(exception.code, exception.message)
        else -> reject(exception)
    }
}
