/*
 * Supplies the I/O and main coroutine dispatchers that the view models built in ViewModelProviders
 * receive.
 */
package auth;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract interface DispatcherProvider {
    public abstract CoroutineDispatcher getIoDispatcher();

    public abstract CoroutineDispatcher getMainDispatcher();
}
