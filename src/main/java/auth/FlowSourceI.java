/*
 * Exposes one untyped coroutine flow through a single parameterless getter.
 */
package auth;

import kotlinx.coroutines.flow.Flow;

public abstract interface FlowSourceI {
    public abstract Flow getFlow();
}
