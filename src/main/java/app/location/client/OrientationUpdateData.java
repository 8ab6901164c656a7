/*
 * Carries a version, an orientation request and two callback binders, sent in safe-parcel format
 * as fields 1 to 4, with OrientationUpdateDataCreator reading them back. The constructor turns raw
 * IBinder values into typed callback interfaces, and writeToParcel turns them back into binders
 * with asBinder. A null binder stays null in both directions.
 */
package app.location.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import locationapi.OrientationCallback;
import locationapi.OrientationCallbackStub;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class OrientationUpdateData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<OrientationUpdateData> CREATOR = new OrientationUpdateDataCreator();

    public final OrientationCallback locationCallbackBinder;

    public final FusedLocationProviderCallback callbackListener;

    public final int version;

    public final OrientationRequestData request;

    public OrientationUpdateData(int i, OrientationRequestData orientationRequestData, IBinder iBinder, IBinder iBinder2) {
        version = i;
        request = orientationRequestData;
        // asInterface wraps the binder as an OrientationCallback; a null binder leaves the field
        // null.
        locationCallbackBinder = iBinder == null ? null : OrientationCallbackStub.asInterface(iBinder);
        FusedLocationProviderCallback providerCallback = null;
        if (iBinder2 != null) {
            // queryLocalInterface returns the local object when the binder lives in this process
            // under that descriptor. Otherwise the raw binder is wrapped in a
            // FusedLocationProviderCallbackProxy, so callbackListener is typed either way.
            IInterface queryLocalInterface = iBinder2.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            providerCallback = queryLocalInterface instanceof FusedLocationProviderCallback ? (FusedLocationProviderCallback) queryLocalInterface : new FusedLocationProviderCallbackProxy(iBinder2);
        }
        callbackListener = providerCallback;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeParcelable(parcel, 2, request, flags, false);
        IInterface callbackBinder = locationCallbackBinder;
        // A null callback becomes a null binder, which writeNull false leaves out of the parcel,
        // so the creator passes null for it.
        SafeParcelWriter.writeIBinder(parcel, 3, callbackBinder == null ? null : callbackBinder.asBinder(), false);
        IInterface listener = callbackListener;
        SafeParcelWriter.writeIBinder(parcel, 4, listener != null ? listener.asBinder() : null, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
