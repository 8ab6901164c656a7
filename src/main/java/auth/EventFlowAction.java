/*
 * An invokable action with no arguments that produces an untyped coroutine flow.
 */
package auth;

import kotlinx.coroutines.flow.Flow;

public abstract interface EventFlowAction {
    public abstract Flow invoke();
}
