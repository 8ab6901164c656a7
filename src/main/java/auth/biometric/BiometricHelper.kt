package auth.biometric

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

// In the SDK's order (FALSE=0, SUCCESS=1, DISABLE=2): the login page reads the ordinal.
enum class BiometricResult {
    BIOMETRIC_UNAVAILABLE,
    BIOMETRIC_SUCCESS,
    BIOMETRIC_DISABLE
}

interface BiometricCallback {
    fun onSuccess()
    fun onError(errorCode: Int, errString: CharSequence)
    fun onFailed()
    fun onCancel()
}

/**
 * Checks for and runs the device's biometric prompt (weak or strong) through androidx.biometric.
 */
class BiometricHelper(private val activity: FragmentActivity) {

    /** SUCCESS when a biometric is enrolled, DISABLE when the hardware has none enrolled. */
    fun checkAvailability(): BiometricResult =
        when (BiometricManager.from(activity).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> BiometricResult.BIOMETRIC_SUCCESS
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricResult.BIOMETRIC_DISABLE
            else -> BiometricResult.BIOMETRIC_UNAVAILABLE
        }

    fun authenticate(callback: BiometricCallback) {
        val prompt = BiometricPrompt(
            activity,
            ContextCompat.getMainExecutor(activity),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) =
                    callback.onSuccess()

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    if (errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
                        errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
                    ) {
                        callback.onCancel()
                    } else {
                        callback.onError(errorCode, errString)
                    }
                }

                override fun onAuthenticationFailed() = callback.onFailed()
            }
        )
        prompt.authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.applicationInfo.loadLabel(activity.packageManager))
                .setNegativeButtonText(activity.getString(android.R.string.cancel))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build()
        )
    }
}
