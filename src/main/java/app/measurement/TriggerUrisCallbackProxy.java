/*
 * Sending side of TriggerUrisCallback: onTriggerUris writes the list as a typed list into the
 * Parcel returned by w(), then passes that parcel to R5.
 */
package app.measurement;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class TriggerUrisCallbackProxy extends com.google.android.gms.internal.measurement.H_2 implements TriggerUrisCallback {
    public TriggerUrisCallbackProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void onTriggerUris(List list) {
        Parcel parcel = w();
        parcel.writeTypedList(list);
        R5(parcel);
    }
}
