/*
 * A fetch that takes a Kotlin Continuation and returns an untyped result.
 */
package auth;

import kotlin.coroutines.Continuation;

public interface SuspendFetcher {
    Object fetch(Continuation continuation);
}
