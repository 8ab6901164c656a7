package ipc;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns a received binder into a {@link MarkerHandle}: the local object when it lives in this process,
 * else a proxy.
 */
public final class MarkerHandleFactory {
    private MarkerHandleFactory() {
    }

    public static MarkerHandle fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(MarkerHandle.DESCRIPTOR);
        if (local instanceof MarkerHandle) {
            return (MarkerHandle) local;
        }
        return new Proxy(binder);
    }

    static final class Proxy extends RemoteProxy implements MarkerHandle {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
