/*
 * Handles biometric sign-in and the stored token that goes with it. The availability check and the
 * prompt go through BiometricHelper. A successful prompt fetches a token and saves it under the
 * key that generatePrivateKeyUseCase returns for KeyAlias.BIOMETIC_PRIVATE. The disabled path
 * reads that stored token, parses it, passes its biometricToken to the revoke flow and then asks
 * for the local entry to be deleted. Every flow runs its upstream on ioDispatcher and is collected
 * through collectIn(this) on this ScopedViewModel.
 */
package auth

import androidx.fragment.app.FragmentActivity
import auth.biometric.BiometricCallback
import auth.biometric.BiometricHelper
import auth.biometric.BiometricResult
import auth.ErrorDataMapper.Companion.toErrorData
import auth.key.GeneratePrivateKeyUseCase
import auth.key.KeyAlias
import auth.manager.AuthListener
import com.weldalia.authentication.domain.model.BiometricInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking

class BiometricAuthManager(
    private val generatePrivateKeyUseCase: GeneratePrivateKeyUseCase,
    private val getSilentTokenUseCase: SessionFlowSource,
    private val revokeSilentTokenUseCase: ResultFlowSource,
    private val getLocalSilentTokenUseCase: DeviceFlowSource,
    private val setLocalSilentTokenUseCase: SilentTokenSaver,
    private val deleteLocalSilentTokenUseCase: ConsentFlowSource,
    private val serializeBiometricTokenUseCase: SerializeBiometricTokenUseCase,
    private val coroutineDispatcherProvider: DispatcherProvider
) : ScopedViewModel() {

    /**
     * A null activity gives FALSE, and so does any availability result other than success or
     * disable.
     */
    fun getBiometricInfo(fragmentActivity: FragmentActivity?): BiometricInfo {
        return fragmentActivity?.run {
            when (BiometricHelper(this).checkAvailability()) {
                BiometricResult.BIOMETRIC_SUCCESS -> BiometricInfo.SUCCESS
                BiometricResult.BIOMETRIC_DISABLE -> BiometricInfo.DISABLE
                else -> BiometricInfo.FALSE
            }
        } ?: BiometricInfo.FALSE
    }

    private fun fetchSilentToken(listener: AuthListener) {
        // Each emitted session value is cast to String and saved under the biometric key;
        // flatMapLatest cancels a save still in progress when a newer value arrives.
        getSilentTokenUseCase.observeSession()
            .flowOn(coroutineDispatcherProvider.ioDispatcher)
            .flatMapLatest { silentToken ->
                setLocalSilentTokenUseCase.setSilentToken(generatePrivateKeyUseCase.generateKey(KeyAlias.BIOMETIC_PRIVATE), silentToken as String)
            }
            .catch {
                // The exception message is parsed into a code and text; a code that is not numeric
                // becomes null through toIntOrNull.
                val parseData = it.message.toErrorData()
                listener.onError(parseData.errorCode.toIntOrNull(), parseData.errorMessage)
            }
            .onEach {
                // The listener hears success once for each value the save flow emits.
                listener.onSuccess()
            }
            .collectIn(this)
    }

    fun authenticate(fragmentActivity: FragmentActivity?, listener: AuthListener) {
        fragmentActivity?.run {
            // Only onSuccess goes on to fetch a token; failed and cancelled attempts both report
            // onError with a null code and message.
            BiometricHelper(this).authenticate(object : BiometricCallback {
                override fun onSuccess() {
                    fetchSilentToken(listener)
                }

                override fun onError(errorCode: Int, errString: CharSequence) {
                    listener.onError(errorCode, errString.toString())
                }

                override fun onFailed() {
                    listener.onError(null, null)
                }

                override fun onCancel() {
                    listener.onError(null, null)
                }
            })
        }
    }

    /**
     * When not enabled, no prompt is shown and the listener is never called; the stored token is
     * revoked and removed instead.
     */
    fun authenticateIfEnabled(fragmentActivity: FragmentActivity?, enabled: Boolean, listener: AuthListener) {
        if (enabled) {
            authenticate(fragmentActivity, listener)
        } else {
            generateSilentToken()
        }
    }

    /**
     * Errors and emitted values are both ignored here.
     */
    private fun deleteLocalSilentToken(privateKey: String) {
        deleteLocalSilentTokenUseCase.observeConsent(privateKey)
            .flowOn(coroutineDispatcherProvider.ioDispatcher)
            .catch {
            }
            .onEach {
            }
            .collectIn(this)
    }

    fun hasLocalSilentToken(): Boolean {
        // The calling thread blocks until the first stored value is read on the io dispatcher; a
        // stored value of "{}" counts as no token.
        return runBlocking(coroutineDispatcherProvider.ioDispatcher) {
            getLocalSilentTokenUseCase.observeDevice(generatePrivateKeyUseCase.generateKey(KeyAlias.BIOMETIC_PRIVATE)).first() != "{}"
        }
    }

    fun generateSilentToken() {
        val privateKey = generatePrivateKeyUseCase.generateKey(KeyAlias.BIOMETIC_PRIVATE)
        // The stored value is cast to String and parsed, and then its biometricToken is sent to
        // revocation.
        getLocalSilentTokenUseCase.observeDevice(privateKey)
            .flowOn(coroutineDispatcherProvider.ioDispatcher)
            .flatMapLatest { silentToken ->
                serializeBiometricTokenUseCase.parseBiometricToken(silentToken as String)
            }
            .flatMapLatest { response ->
                revokeSilentTokenUseCase.observeResult(response.biometricToken)
            }
            .catch {
            }
            .onEach {
            }
            .onCompletion {
                // onCompletion runs on normal completion, on a caught error or on cancellation, so
                // deletion is requested even when parsing or revoking fails.
                deleteLocalSilentToken(privateKey)
            }
            .collectIn(this)
    }
}
