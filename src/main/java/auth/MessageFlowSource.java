/*
 * Returns an untyped coroutine flow of messages for a host and a token.
 */
package auth;

import kotlinx.coroutines.flow.Flow;

public interface MessageFlowSource {
	Flow observeMessages(String host, String token);
}
