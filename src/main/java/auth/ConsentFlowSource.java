/*
 * Returns an untyped coroutine flow of consent results for a query string.
 */
package auth;

import kotlinx.coroutines.flow.Flow;

public interface ConsentFlowSource {
	Flow observeConsent(String query);
}
