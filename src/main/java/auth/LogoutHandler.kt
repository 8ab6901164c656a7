/*
 * Logs the user out by deleting the silent-login account first when asked. It then hands
 * setOnUpdate a block that sets the Logout flag and clears the session.
 */
package auth

class LogoutHandler(
    private val sessionRepository: UserSessionStore,
    private val broadcastAnalyticEventUseCase: BooleanSetter,
    private val broadcastAuthenticatorRepository: SessionRepository,
    private val deleteSilentLoginAccountUseCase: VoidAction
) : LatchUtil {

    override fun logout(deleteSilentLoginAccount: Boolean) {
        if (deleteSilentLoginAccount) {
            deleteSilentLoginAccountUseCase.invoke()
        }
        // The flag and the session clearing run only when the session store invokes this block,
        // not directly in logout.
        sessionRepository.setOnUpdate {
            broadcastAnalyticEventUseCase.setFlag("Logout", true)
            broadcastAuthenticatorRepository.clearSession()
        }
    }

}
