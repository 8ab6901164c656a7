/*
 * Returns an untyped coroutine flow with the profile for an id and a name.
 */
package auth;

import kotlinx.coroutines.flow.Flow;

public interface ProfileFlowSource {
	Flow observeProfile(String id, String name);
}
