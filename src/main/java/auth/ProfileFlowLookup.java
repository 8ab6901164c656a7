/*
 * Returns an untyped coroutine flow with the profile found under one key.
 */
package auth;

import kotlinx.coroutines.flow.Flow;

public interface ProfileFlowLookup {
	Flow observeProfileFor(String key);
}
