/*
 * Wraps a Bundle of named parameters that can be written to a Parcel and rebuilt by
 * ParamsBundleCreator. Typed getters read the "value" and "currency" keys, and get, size and
 * toString go straight to the wrapped bundle.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import Hd.T4_2;
import td.a_2;
import td.d_2;

public final class ParamsBundle extends a_2 implements Iterable {
    public static final Parcelable.Creator<ParamsBundle> CREATOR = new ParamsBundleCreator();
    public final Bundle bundle;

    public ParamsBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final Iterator iterator() {
        return new T4_2(this);
    }

    public final Object get(String str) {
        return this.bundle.get(str);
    }

    public final Double getValue() {
        // A missing "value" key yields 0.0 from getDouble, not null.
        return Double.valueOf(this.bundle.getDouble("value"));
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    public final String getCurrency() {
        return this.bundle.getString("currency");
    }

    /**
     * The copy has its own key mappings, so adding or removing keys on it leaves the wrapped
     * bundle unchanged.
     */
    public final Bundle getBundleCopy() {
        return new Bundle(this.bundle);
    }

    public final int size() {
        return this.bundle.size();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The bundle goes out as field 2, the same id ParamsBundleCreator reads, between d_2.a and
        // the d_2.b call that takes its result.
        int a = d_2.a(parcel);
        d_2.k(parcel, 2, getBundleCopy(), false);
        d_2.b(parcel, a);
    }
}
