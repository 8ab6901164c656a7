/*
 * Declares a write of data under a file name, with success reported as a Boolean.
 */
package com.weldalia.authentication.domain.usecase

interface WriteEncryptedDataUseCase {
    fun execute(fileName: String, decryptedData: String): Boolean
}
