/*
 * A no-argument function returning ViewModelProviders.createSplashViewModel() as an
 * AuthSettingsViewModel.
 */
package auth.manager

import auth.AuthSettingsViewModel
import auth.ViewModelProviders

object AuthSettingsViewModelProvider : () -> AuthSettingsViewModel {
    override fun invoke() = ViewModelProviders.createSplashViewModel()
}
