/*
 * Finds a profile by id and returns the result as an untyped flow.
 */
package auth;

import kotlinx.coroutines.flow.Flow;

public interface ProfileLookup {
	Flow findProfile(String id);
}
