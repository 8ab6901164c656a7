package app.tagmanager;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.RemoteProxy;

/**
 * Calling side of the container load callback: code 1 carries the success flag and the message.
 */
public final class ResultCallbackProxy extends RemoteProxy implements ResultCallback {
    public ResultCallbackProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final void onResult(boolean success, String result) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(success ? 1 : 0);
        data.writeString(result);
        transactOneway(1, data);
    }
}
