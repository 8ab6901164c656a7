package ipc;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns a received binder into a {@link UiSettings}: the local object when it lives in this process,
 * else a proxy.
 */
public final class UiSettingsFactory {
    private UiSettingsFactory() {
    }

    public static UiSettings fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(UiSettings.DESCRIPTOR);
        if (local instanceof UiSettings) {
            return (UiSettings) local;
        }
        return new Proxy(binder);
    }

    static final class Proxy extends RemoteProxy implements UiSettings {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
