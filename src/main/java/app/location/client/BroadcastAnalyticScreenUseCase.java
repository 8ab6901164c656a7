package app.location.client;

import android.os.Parcel;
import android.os.RemoteException;
import ipc.RemoteStub;

/**
 * Base of the callback stubs that the location service calls back through: a Binder that
 * answers for its interface descriptor and hands each incoming call to dispatch (ipc.RemoteStub
 * without the reply).
 */
public abstract class BroadcastAnalyticScreenUseCase extends RemoteStub {
    public BroadcastAnalyticScreenUseCase(String descriptor) {
        super(descriptor);
    }

    /**
     * Handles call code with its arguments in data; false for a code the stub does not know.
     */
    public abstract boolean dispatch(int code, Parcel data) throws RemoteException;

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        return dispatch(code, data);
    }
}
