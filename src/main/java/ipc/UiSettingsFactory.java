package ipc;

import android.os.IBinder;

/**
 * Turns a received binder into a {@link UiSettings}: the local object when it lives in this process,
 * else a proxy.
 */
public final class UiSettingsFactory {
    private UiSettingsFactory() {
    }

    public static UiSettings fromBinder(IBinder binder) {
        return RemoteProxy.asInterface(binder, UiSettings.DESCRIPTOR, UiSettings.class, Proxy::new);
    }

    static final class Proxy extends RemoteProxy implements UiSettings {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
