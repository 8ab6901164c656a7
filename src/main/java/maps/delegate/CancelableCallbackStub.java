/*
 * Receives binder transactions for a cancelable callback and turns each one into a call on the
 * abstract onFinish or onCancel that subclasses supply. Neither call reads data from the request
 * parcel.
 */
package maps.delegate;

import android.os.Parcel;

import ipc.RemoteStub;

public abstract class CancelableCallbackStub extends RemoteStub implements CancelableCallbackDelegate {
    @Override
    public abstract void onCancel();

    @Override
    public abstract void onFinish();

    public CancelableCallbackStub() {
        super("com.google.android.gms.maps.internal.ICancelableCallback");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Code 1 maps to onFinish and code 2 to onCancel; any other code returns false without
        // writing to the reply.
        switch (i) {
            case 1:
                onFinish();
                break;
            case 2:
                onCancel();
                break;
            default:
                return false;
        }
        // Only reached for a handled code, so the no-exception marker is written after the
        // callback returns.
        parcel2.writeNoException();
        return true;
    }
}
