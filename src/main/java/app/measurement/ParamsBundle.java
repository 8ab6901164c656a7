/*
 * Wraps a Bundle of named parameters as a Parcelable, exposing its keys for iteration, raw
 * lookups, and typed reads of the "value" and "currency" entries. It parcels a copy of the bundle
 * as field 2, which ParamsBundleCreator reads back.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParamsBundle extends AbstractSafeParcelable implements Iterable {
    public static final Parcelable.Creator<ParamsBundle> CREATOR = new ParamsBundleCreator();
    public final Bundle bundle;

    public ParamsBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final Iterator iterator() {
        return this.bundle.keySet().iterator();
    }

    public final Object get(String str) {
        return this.bundle.get(str);
    }

    public final Double getValue() {
        // getDouble returns 0.0 when "value" is missing or not a double, so an absent value shows
        // as 0.0, not null.
        return Double.valueOf(this.bundle.getDouble("value"));
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    public final String getCurrency() {
        return this.bundle.getString("currency");
    }

    public final Bundle getBundleCopy() {
        return new Bundle(this.bundle);
    }

    public final int size() {
        return this.bundle.size();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int a = SafeParcelWriter.beginObjectHeader(parcel);
        // Field id 2 must match the id the creator looks for.
        SafeParcelWriter.writeBundle(parcel, 2, getBundleCopy(), false);
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }
}
