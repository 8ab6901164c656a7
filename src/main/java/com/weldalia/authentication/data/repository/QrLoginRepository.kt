/*
 * Declares a login that takes scanned QR data and yields a String.
 */
package com.weldalia.authentication.data.repository

import kotlinx.coroutines.flow.Flow

interface QrLoginRepository {
    fun loginQrCode(qrData: String): Flow<String>
}
