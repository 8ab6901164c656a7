/*
 * Provides a single parameterless coroutine flow with no declared element type.
 */
package auth;

import kotlinx.coroutines.flow.Flow;

public interface FlowProvider {
    Flow getFlow();
}
