/*
 * A no-argument function returning ViewModelProviders.createLoginViewModel() as an AuthViewModel2.
 */
package auth.manager

import auth.AuthViewModel2
import auth.ViewModelProviders

object AuthViewModelProvider : () -> AuthViewModel2 {
    override fun invoke() = ViewModelProviders.createLoginViewModel()
}
