package auth;

import kotlinx.coroutines.flow.Flow;

/**
 * Three flows: all settings, one setting by key, and the defaults.
 */
public interface SettingsFlowSource {
	Flow observeSettings();
	Flow observeSetting(String key);
	Flow observeDefaults();
}
