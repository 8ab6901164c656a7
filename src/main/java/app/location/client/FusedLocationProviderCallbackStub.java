/*
 * Receiving side of the fused provider callback. Dispatch maps transaction code 1 to
 * onLocationResult, using a LocationStatusResult read from the parcel. Code 2 goes to
 * onFlushComplete, which reads nothing.
 */
package app.location.client;

import android.os.Parcel;

public abstract class FusedLocationProviderCallbackStub extends BroadcastAnalyticScreenUseCase implements FusedLocationProviderCallback {
    public FusedLocationProviderCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    public abstract void onLocationResult(LocationStatusResult locationStatusResult);

    public abstract void onFlushComplete();

    @Override
    public final boolean dispatch(int i, Parcel parcel) {
        // Codes other than 1 and 2 return false; both handled codes fall through to return true.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            onFlushComplete();
        } else {
            LocationStatusResult locationStatusResult = (LocationStatusResult) FileUtil.readParcelable(parcel, LocationStatusResult.CREATOR);
            FileUtil.enforceNoDataAvail(parcel);
            onLocationResult(locationStatusResult);
        }
        return true;
    }
}
