/*
 * Supplies the custom SDK settings currently held in the auth preference store.
 */
package auth

import com.weldalia.authentication.domain.model.CustomSDKSettings

class SdkSettingsProvider2(
    private val authPreferenceRepository: AuthPreferenceRepository
) : SdkSettingsProvider {

    override operator fun invoke(): CustomSDKSettings {
        return authPreferenceRepository.getCustomSdkSettings()
    }
}
