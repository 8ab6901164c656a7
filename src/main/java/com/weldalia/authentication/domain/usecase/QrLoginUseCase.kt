/*
 * Contract for logging in with scanned QR data, emitting a string result.
 */
package com.weldalia.authentication.domain.usecase

import kotlinx.coroutines.flow.Flow

interface QrLoginUseCase {
    fun execute(qrData: String): Flow<String>
}
