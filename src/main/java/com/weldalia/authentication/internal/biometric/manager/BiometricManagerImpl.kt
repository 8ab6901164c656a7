/*
 * Wraps androidx biometric APIs for one FragmentActivity: it reports whether weak or strong
 * biometrics can be used and shows a prompt described by a BiometricInfoModel. initBiometricPrompt
 * creates the prompt with callbacks delivered on the main executor, builds the PromptInfo, and
 * starts authentication on the UI thread. checkBiometricStatus maps canAuthenticate to the
 * companion's three codes.
 */
package com.weldalia.authentication.internal.biometric.manager

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.AuthenticationCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.weldalia.authentication.internal.biometric.domain.model.BiometricInfoModel

internal class BiometricManagerImpl(
    private var activity: FragmentActivity,
) {
    /***
     *  The function used to instantiate the BiometricPrompt with an activity context
     *  then pass lambda or custom function with callback that desired to be called
     *  when it start to authenticate.
     */
    fun initBiometricPrompt(
        authenListener:  AuthenticationCallback,
        bioMetricModel: BiometricInfoModel) {
        instanceOfBiometricPrompt(
            activity,
            authenListener
        )?.let {
            activity.runOnUiThread {
                it.authenticate(setPromptInfo(bioMetricModel))
            }
        }
    }

    /***
     *  Creating Biometric Prompt instance with passing the
     *  desired implementation of AuthenticationCallback class
     */
    private fun instanceOfBiometricPrompt(
        activity: FragmentActivity,
        authenListener: AuthenticationCallback
     ) = BiometricPrompt(
        activity,
        ContextCompat.getMainExecutor(this.activity),
        authenListener,
    )

    fun checkBiometricStatus(): Int =
        biometricManager?.let { biometric ->
            when (biometric.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK
                    or BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
                // Capable hardware with no enrolled biometric yields 2, while other errors, such
                // as missing hardware, fall to 0.
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BIOMETRIC_DISABLE
                BiometricManager.BIOMETRIC_SUCCESS -> BIOMETRIC_SUCCESS
                else -> BIOMETRIC_FALSE
            }
        } ?: BIOMETRIC_FALSE

    /**
     * Set during construction, so it is ready before checkBiometricStatus runs even though it is
     * declared below it.
     */
    private var biometricManager: BiometricManager? = BiometricManager.from(activity)

    /**
     * build() requires a non-empty title and negative button text because device credentials are
     * not allowed, so the model's empty defaults would make it throw.
     */
    private fun setPromptInfo(bioMetricModel: BiometricInfoModel) = BiometricPrompt.PromptInfo.Builder()
        .setTitle(bioMetricModel.title)
        .setDescription(bioMetricModel.description)
        .setConfirmationRequired(true)
        .setNegativeButtonText(bioMetricModel.negativeButtonText)
        .setAllowedAuthenticators(
            BiometricManager.Authenticators.BIOMETRIC_WEAK
                    or BiometricManager.Authenticators.BIOMETRIC_STRONG).build()

    /**
     * Status codes returned by checkBiometricStatus.
     */
    companion object {
        const val BIOMETRIC_FALSE = 0
        const val BIOMETRIC_SUCCESS = 1
        const val BIOMETRIC_DISABLE = 2
    }
}
