package auth.manager

/**
 * Told when another app's single sign-on logs the user in or revokes the session.
 */
interface SingleSignOnListener {
    fun onLoginSuccess()
    fun onRevoked()
}
