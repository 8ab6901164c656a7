/*
 * Returns the CipherHelper object through a lazy holder, so every call yields the same instance.
 */
package auth

import com.weldalia.authentication.internal.dataencryption.utils.crypt.CryptLibImpl as AuthTokenStoreImpl

object UseCaseProvider {

    fun getLoggingPolicy(): CipherHelper {
        return loggingPolicyLazy.value
    }

    private val analyticsUseCaseLazy: Lazy<AuthTokenStoreImpl> =
        lazy { AuthTokenStoreImpl() }
    private val loggingPolicyLazy: Lazy<CipherHelper> =
        lazy { CipherHelper }
}
