package auth;

import kotlinx.coroutines.flow.Flow;

/**
 * Emits the flag stored under key; defaultValue is passed through to implementations.
 */
public interface PreferenceFlowSource {
	Flow observeFlag(String key, boolean defaultValue);
}
