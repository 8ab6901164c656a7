/*
 * A no-argument function returning ViewModelProviders.createSettingsViewModel() as a
 * BiometricAuthManager.
 */
package auth.manager

import auth.BiometricAuthManager
import auth.ViewModelProviders

object BiometricAuthManagerProvider : () -> BiometricAuthManager {
	override fun invoke() = ViewModelProviders.createSettingsViewModel()
}
