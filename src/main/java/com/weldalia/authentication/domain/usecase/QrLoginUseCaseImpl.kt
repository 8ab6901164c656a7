/*
 * Passes the QR data unchanged to QrLoginRepository.loginQrCode and returns its flow.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.repository.QrLoginRepository
import kotlinx.coroutines.flow.Flow

internal class QrLoginUseCaseImpl(
    private val qrLoginRepository: QrLoginRepository
) : QrLoginUseCase {

    override fun execute(qrData: String): Flow<String> {
        return qrLoginRepository.loginQrCode(qrData)
    }
}
