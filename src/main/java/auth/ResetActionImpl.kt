/*
 * Replaces the stored profile with a fresh one whose payload is reparsed from the session.
 */
package auth

import com.weldalia.authentication.domain.model.ProfileModel

class ResetActionImpl(
    private val sessionRepository: UserSessionStore,
    private val extractPayloadRepository: PayloadMapper,
) : ResetAction {
    override fun reset() {
        val profileData = ProfileModel()
        profileData.payload = extractPayloadRepository.parsePayload(sessionRepository.getLocale())
        // Only the more field survives the reset; it is null when no profile is stored.
        profileData.more = sessionRepository.getProfile()?.more
        sessionRepository.setProfile(profileData)
    }
}
