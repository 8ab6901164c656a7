/*
 * Returns an untyped coroutine flow for a username and password pair.
 */
package auth;

import kotlinx.coroutines.flow.Flow;

public interface CredentialFlowSource {
	Flow observeCredentials(String username, String password);
}
