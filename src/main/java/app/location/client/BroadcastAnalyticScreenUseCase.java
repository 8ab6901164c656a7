package app.location.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the callback stubs that the location service calls back through: a Binder that
 * answers for its interface descriptor and hands each incoming call to dispatch.
 */
public abstract class BroadcastAnalyticScreenUseCase extends Binder implements IInterface {
    public BroadcastAnalyticScreenUseCase(String descriptor) {
        attachInterface(this, descriptor);
    }

    /**
     * Handles call code with its arguments in data; false for a code the stub does not know.
     */
    public abstract boolean dispatch(int code, Parcel data) throws RemoteException;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // System codes (interface queries, dumps) go to Binder; calls of the interface must carry
        // its descriptor first.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatch(code, data);
    }
}
