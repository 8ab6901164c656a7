/*
 * Receiving side of the boolean status callback. Incoming transactions are decoded from a Parcel
 * and forwarded to the abstract onResult, which subclasses implement.
 */
package app.location.client;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class BooleanStatusCallbackStub extends BroadcastAnalyticScreenUseCase implements BooleanStatusCallback {
    public BooleanStatusCallbackStub() {
        super("com.google.android.gms.location.internal.IBooleanStatusCallback");
    }

    public abstract void onResult(Status status, boolean z);

    @Override
    public final boolean dispatch(int i, Parcel parcel) {
        // Only code 1 is handled; any other code returns false without reading the parcel.
        if (i != 1) {
            return false;
        }
        Status status = (Status) FileUtil.readParcelable(parcel, Status.CREATOR);
        // The flag arrives as an int, and any nonzero value reads as true.
        boolean z = parcel.readInt() != 0;
        FileUtil.enforceNoDataAvail(parcel);
        onResult(status, z);
        return true;
    }
}
