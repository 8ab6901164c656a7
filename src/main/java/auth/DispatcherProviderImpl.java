/*
 * Returns the kotlinx coroutines Dispatchers.IO and Dispatchers.Main; using Main at run time
 * requires a platform main dispatcher, such as Android's, on the classpath.
 */
package auth;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherProviderImpl implements DispatcherProvider {
	@Override
	public CoroutineDispatcher getIoDispatcher() {
		return Dispatchers.getIO();
	}

	@Override
	public CoroutineDispatcher getMainDispatcher() {
		return Dispatchers.getMain();
	}
}
