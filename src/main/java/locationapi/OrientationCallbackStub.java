package locationapi;

import android.os.IBinder;

import ipc.RemoteProxy;
import ipc.RemoteStub;

/**
 * Receiving side of {@link OrientationCallback}; asInterface turns a received binder into the
 * local object, or a proxy when it lives in another process.
 */
public abstract class OrientationCallbackStub extends RemoteStub implements OrientationCallback {
    public OrientationCallbackStub() {
        super(DESCRIPTOR);
    }

    public static OrientationCallback asInterface(IBinder binder) {
        return RemoteProxy.asInterface(binder, DESCRIPTOR, OrientationCallback.class, Proxy::new);
    }

    static final class Proxy extends RemoteProxy implements OrientationCallback {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
