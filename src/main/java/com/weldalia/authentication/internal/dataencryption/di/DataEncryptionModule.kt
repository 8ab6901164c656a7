/*
 * Hands out the shared encryption and file helpers; cryptLib builds one CryptLibImpl on first
 * access and reuses it for every later read.
 */
package com.weldalia.authentication.internal.dataencryption.di

import com.weldalia.authentication.internal.dataencryption.utils.FileSecurity
import com.weldalia.authentication.internal.dataencryption.utils.crypt.CryptLib
import com.weldalia.authentication.internal.dataencryption.utils.crypt.CryptLibImpl
import com.weldalia.authentication.internal.dataencryption.utils.crypt.Cryptography

internal object DataEncryptionModule {

    val cryptography: Cryptography by lazy { Cryptography }
    val fileSecurity: FileSecurity by lazy { FileSecurity }
    /**
     * This instance is separate from the CryptLibImpl objects that Cryptography creates on each
     * call.
     */
    val cryptLib: CryptLib by lazy { CryptLibImpl() }
}
