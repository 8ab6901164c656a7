package ipc;

import android.os.IBinder;

/**
 * Turns a received binder into a {@link MarkerHandle}: the local object when it lives in this process,
 * else a proxy.
 */
public final class MarkerHandleFactory {
    private MarkerHandleFactory() {
    }

    public static MarkerHandle fromBinder(IBinder binder) {
        return RemoteProxy.asInterface(binder, MarkerHandle.DESCRIPTOR, MarkerHandle.class, Proxy::new);
    }

    static final class Proxy extends RemoteProxy implements MarkerHandle {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
