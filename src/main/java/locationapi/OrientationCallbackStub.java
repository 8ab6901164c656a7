package locationapi;

import android.os.IBinder;
import android.os.IInterface;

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
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof OrientationCallback) {
            return (OrientationCallback) local;
        }
        return new Proxy(binder);
    }

    static final class Proxy extends RemoteProxy implements OrientationCallback {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
