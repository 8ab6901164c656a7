/*
 * Receives binder transactions for indoor-state events and forwards them to abstract methods that
 * subclasses implement. Code 1 carries no arguments. Code 2 carries a strong binder, which is
 * wrapped as UiSettings before the listener is called.
 */
package maps.delegate;

import android.os.Parcel;

import ipc.ParcelUtil;
import ipc.RemoteStub;
import ipc.UiSettings;
import ipc.UiSettingsFactory;

public abstract class IndoorStateChangeListenerStub extends RemoteStub implements IndoorStateChangeListenerDelegate {
    @Override
    public abstract void onIndoorBuildingFocused();

    @Override
    public abstract void onIndoorStateChange(UiSettings uiSettings);

    public IndoorStateChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1:
                onIndoorBuildingFocused();
                parcel2.writeNoException();
                return true;
            case 2:
                // The binder is read from the request and converted by UiSettingsFactory before
                // anything else touches the parcel.
                UiSettings uiSettings = UiSettingsFactory.fromBinder(parcel.readStrongBinder());
                // Runs after the only argument is read and before the listener is invoked, so the
                // listener is not reached if this check throws.
                ParcelUtil.checkNoDataAvail(parcel);
                onIndoorStateChange(uiSettings);
                parcel2.writeNoException();
                return true;
            // Unknown codes return false and leave the reply untouched.
            default:
                return false;
        }
    }
}
