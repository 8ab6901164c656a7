/*
 * Supplies one parameterless coroutine flow with no declared element type.
 */
package auth;

import kotlinx.coroutines.flow.Flow;

public interface CacheFlowSource {
	Flow getFlow();
}
