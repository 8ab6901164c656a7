package auth;

import dispatch.Dispatcher;

/**
 * Supplies the IO and main dispatchers; factories obtain it from
 * ServiceLocator.getPreferenceStore.
 */
public abstract interface DispatcherProvider {
    public abstract Dispatcher getIoDispatcher();

    public abstract Dispatcher getMainDispatcher();
}
