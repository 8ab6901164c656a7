/*
 * Passes profile lookups for the given extensions straight through to the auth flow source.
 */
package auth

import kotlinx.coroutines.flow.Flow

class CustomerProfileFlowLookup(
    private val customerRepository: AuthFlowSource
) : ProfileFlowLookup {

    override fun observeProfileFor(extensions: String): Flow<Any> {
        return customerRepository.observeAuth(extensions)
    }

    companion object {}
}
