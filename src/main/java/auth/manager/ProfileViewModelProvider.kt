/*
 * A no-argument function returning ViewModelProviders.createProfileViewModel() whenever it is
 * invoked.
 */
package auth.manager

import auth.ProfileViewModel
import auth.ViewModelProviders

object ProfileViewModelProvider : () -> ProfileViewModel {
	override fun invoke() = ViewModelProviders.createProfileViewModel()
}
