/*
 * Exposes a single coroutine flow of status strings.
 */
package auth;

import kotlinx.coroutines.flow.Flow;

public interface StatusSource {
	Flow<String> getFlow();
}
