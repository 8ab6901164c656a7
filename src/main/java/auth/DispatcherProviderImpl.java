package auth;

import dispatch.Dispatcher;
import dispatch.DispatcherSource;

/**
 * Delegates each getter to DispatcherSource and holds no state of its own.
 */
public final class DispatcherProviderImpl implements DispatcherProvider {
	@Override
	public Dispatcher getIoDispatcher() {
		return DispatcherSource.getIo();
	}

	@Override
	public Dispatcher getMainDispatcher() {
		return DispatcherSource.getMain();
	}
}
