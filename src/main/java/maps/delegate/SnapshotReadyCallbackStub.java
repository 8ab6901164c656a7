/*
 * Decodes incoming snapshot transactions and forwards each one to an abstract callback that a
 * subclass supplies. For both codes onTransact reads the single argument, runs
 * ParcelUtil.enforceNoDataAvail on the data parcel, calls the callback, and only then writes the
 * no-exception reply, so an exception from the callback leaves before any reply is written.
 */
package maps.delegate;

import android.graphics.Bitmap;
import android.os.Parcel;

import ipc.ParcelUtil;
import ipc.RemoteStub;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder stub of {@link SnapshotReadyCallback}: transaction 1 delivers a bitmap,
 * transaction 2 a wrapped object.
 */
public abstract class SnapshotReadyCallbackStub extends RemoteStub implements SnapshotReadyCallback {

    public SnapshotReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.ISnapshotReadyCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                Bitmap bitmap = (Bitmap) ParcelUtil.readParcelable(data, Bitmap.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                this.onSnapshotBitmap(bitmap);
                reply.writeNoException();
                return true;
            case 2:
                // IObjectWrapper.Stub.asInterface returns null for a null binder, so
                // onSnapshotView can receive null.
                IObjectWrapper view = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelUtil.enforceNoDataAvail(data);
                this.onSnapshotView(view);
                reply.writeNoException();
                return true;
            default:
                // Any other code returns false with nothing written to the reply.
                return false;
        }
    }

    @Override
    public abstract void onSnapshotView(IObjectWrapper view);

    @Override
    public abstract void onSnapshotBitmap(Bitmap bitmap);
}
