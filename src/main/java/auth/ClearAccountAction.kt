/*
 * Runs the injected LocalStore's clear() when invoked as a VoidAction.
 */
package auth

class ClearAccountAction(private val accountManagerRepository: LocalStore) : VoidAction {
    override fun invoke() {
        accountManagerRepository.clear()
    }
}
