/*
 * Returns an untyped coroutine flow of results for a user id.
 */
package auth;

import kotlinx.coroutines.flow.Flow;

public interface ResultFlowSource {
	Flow observeResult(String userId);
}
