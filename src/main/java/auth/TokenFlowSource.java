/*
 * Returns an untyped coroutine flow with the token for an id.
 */
package auth;

import kotlinx.coroutines.flow.Flow;

public interface TokenFlowSource {
	Flow observeToken(String id);
}
