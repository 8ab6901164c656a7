/*
 * String flows for all settings, for one setting by key, and for the defaults.
 */
package auth;

import kotlinx.coroutines.flow.Flow;

public interface SettingsFlowSource {
	Flow<String> observeSettings();
	Flow<String> observeSetting(String key);
	Flow<String> observeDefaults();
}
