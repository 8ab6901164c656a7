/*
 * An invokable supplier of the custom SDK settings model.
 */
package auth;

import com.weldalia.authentication.domain.model.CustomSDKSettings;

public interface SdkSettingsProvider {
	CustomSDKSettings invoke();
}
