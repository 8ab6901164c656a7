/*
 * Receiving side of TriggerUrisCallback: subclasses implement onTriggerUris, and u turns an
 * incoming transaction into that call.
 */
package app.measurement;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public abstract class TriggerUrisCallbackStub extends com.google.android.gms.internal.measurement.I_2 implements TriggerUrisCallback {
    public TriggerUrisCallbackStub() {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
    }

    @Override
    public final boolean u(int i, Parcel parcel, Parcel parcel2) {
        // Only transaction code 2 is handled; any other code returns false without reading the
        // parcel.
        if (i != 2) {
            return false;
        }
        // The list is rebuilt as TriggerUriParcel objects through their CREATOR.
        ArrayList list = parcel.createTypedArrayList(TriggerUriParcel.CREATOR);
        com.google.android.gms.internal.measurement.J_2.f(parcel);
        onTriggerUris(list);
        return true;
    }

    @Override
    public abstract void onTriggerUris(List list);
}
