/*
 * Encrypts a plain string with Cryptography and writes the resulting bytes to a named file through
 * FileSecurity, reporting the write's outcome as a Boolean.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.internal.core.provider.ContextDataProvider
import com.weldalia.authentication.internal.dataencryption.utils.FileSecurity
import com.weldalia.authentication.internal.dataencryption.utils.crypt.Cryptography

class WriteEncryptedDataUseCaseImpl(
    private val cryptography: Cryptography,
    private val contextDataProvider: ContextDataProvider,
    private val fileSecurity: FileSecurity
) : WriteEncryptedDataUseCase {
    override fun execute(fileName: String, decryptedData: String): Boolean {
        val encrypted = cryptography.encryptLibs(decryptedData).toByteArray()
        // The Boolean comes straight from writeFile, and the encryption step itself yields no
        // success flag here.
        return fileSecurity.writeFile(contextDataProvider, fileName, encrypted)
    }
}
