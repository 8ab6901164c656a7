/*
 * An invokable action with no arguments that produces a coroutine flow of strings.
 */
package auth;

import kotlinx.coroutines.flow.Flow;

public abstract interface FlowAction {
    public abstract Flow<String> invoke();
}
