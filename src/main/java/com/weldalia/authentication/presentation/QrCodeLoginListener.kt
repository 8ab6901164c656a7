/*
 * Reports QR code login outcome: success, cancel, or error message.
 */
package com.weldalia.authentication.presentation

interface QrCodeLoginListener {
    fun onSuccess()
    fun onCancel()
    fun onError(message: String)
}
