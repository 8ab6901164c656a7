/*
 * Writes the user id, token and status code into the session, then replaces the profile with one
 * whose payload is parsed from the user id.
 */
package auth

import com.weldalia.authentication.domain.model.ProfileModel

class ProfileSessionSaver(
    private val extractPayloadRepository: PayloadMapper,
    private val sessionRepository: UserSessionStore
) : ErrorReporter {

    override fun reportError(userId: String?, idToken: String?, authStatus: Int) {
        sessionRepository.setUserId(userId)
        sessionRepository.setToken(idToken)
        sessionRepository.setStatusCode(authStatus)

        sessionRepository.setProfile(ProfileModel().apply {
            this.payload = extractPayloadRepository.parsePayload(userId)
            // This is read before setProfile runs, so the earlier profile's extra data carries
            // over, or becomes null if there was none.
            this.more = sessionRepository.getProfile()?.more
        })
    }
}
