/*
 * Holds a flat snapshot of per-app measurement state in 31 final fields and writes it to a Parcel,
 * with each value tagged by a field id. Either constructor fills every field. The first stores its
 * arguments as given. The second checks appId through z_2.p and turns an empty app instance id
 * into null. Because the fields are final, a changed value means a new instance.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import Vd.A2_2;
import sd.z_2;
import td.a_2;
import td.d_2;

public final class ParcelableMeasurementRecord extends a_2 {
    /**
     * A2_2 is assigned as CREATOR, the object Android uses to rebuild instances from a Parcel, so
     * its field ids must stay in step with writeToParcel.
     */
    public static final Parcelable.Creator<ParcelableMeasurementRecord> CREATOR = new A2_2();
    public final String appId;
    public final String appInstanceId;
    public final String appVersion;
    public final String firebaseInstanceId;
    public final long lastLaunchTimestamp;
    /**
     * A raw List, which is an ArrayList when set by the first constructor and any List when set by
     * the second; it is written as field 23.
     */
    public final List entries;
    public final String gmpAppId;
    public final String lastEventName;
    public final String lastEventOrigin;
    public final long createdTimestamp;
    public final long firstOpenTimestamp;
    public final boolean measurementEnabled;
    public final boolean adIdEnabled;
    public final String sessionToken;
    public final long sessionDuration;
    public final int sessionCount;
    public final boolean engagementEnabled;
    public final boolean analyticsEnabled;
    /**
     * Boxed, so null is a possible value alongside true and false, unlike the primitive flags.
     */
    public final Boolean consentGranted;
    public final long eventCount;
    public final String originName;
    public final String originVersion;
    public final String originSource;
    public final boolean deferredEnabled;
    public final long deferredTimestamp;
    public final int deferredCount;
    public final String deferredSource;
    public final int deferredFlags;
    public final long lastSessionTimestamp;
    public final int lastSessionCount;
    public final long lastEventTimestamp;

    /**
     * Stores all 31 arguments as given, with no checks; createdTimestamp comes tenth here, after
     * the two boolean flags, and entries must be an ArrayList.
     */
    public ParcelableMeasurementRecord(String str, String str2, String str3, String str4, long j, long j2, String str5, boolean z, boolean z2, long j3, String str6, long j4, int i, boolean z3, boolean z4, Boolean bool, long j5, ArrayList arrayList, String str7, String str8, String str9, boolean z5, long j6, int i2, String str10, int i3, long j7, String str11, String str12, long j8, int i4) {
        this.appId = str;
        this.appInstanceId = str2;
        this.gmpAppId = str3;
        this.createdTimestamp = j3;
        this.appVersion = str4;
        this.firstOpenTimestamp = j;
        this.lastLaunchTimestamp = j2;
        this.firebaseInstanceId = str5;
        this.measurementEnabled = z;
        this.adIdEnabled = z2;
        this.sessionToken = str6;
        this.sessionDuration = j4;
        this.sessionCount = i;
        this.engagementEnabled = z3;
        this.analyticsEnabled = z4;
        this.consentGranted = bool;
        this.eventCount = j5;
        this.entries = arrayList;
        this.originName = str7;
        this.originVersion = str8;
        this.originSource = str9;
        this.deferredEnabled = z5;
        this.deferredTimestamp = j6;
        this.deferredCount = i2;
        this.deferredSource = str10;
        this.deferredFlags = i3;
        this.lastEventTimestamp = j7;
        this.lastEventName = str11;
        this.lastEventOrigin = str12;
        this.lastSessionTimestamp = j8;
        this.lastSessionCount = i4;
    }

    /**
     * Differs from the first constructor only in taking createdTimestamp fourth, right after
     * gmpAppId, accepting any List, and checking or normalizing the two ids below; the differing
     * types at those positions decide which constructor a call selects.
     */
    public ParcelableMeasurementRecord(String str, String str2, String str3, long j3, String str4, long j, long j2, String str5, boolean z, boolean z2, String str6, long j4, int i, boolean z3, boolean z4, Boolean bool, long j5, List list, String str7, String str8, String str9, boolean z5, long j6, int i2, String str10, int i3, long j7, String str11, String str12, long j8, int i4) {
        z_2.p(str);
        this.appId = str;
        // A null or empty instance id is stored as null, so "" and null both become null and code
        // reading the field sees a single absent case.
        this.appInstanceId = true == TextUtils.isEmpty(str2) ? null : str2;
        this.gmpAppId = str3;
        this.createdTimestamp = j3;
        this.appVersion = str4;
        this.firstOpenTimestamp = j;
        this.lastLaunchTimestamp = j2;
        this.firebaseInstanceId = str5;
        this.measurementEnabled = z;
        this.adIdEnabled = z2;
        this.sessionToken = str6;
        this.sessionDuration = j4;
        this.sessionCount = i;
        this.engagementEnabled = z3;
        this.analyticsEnabled = z4;
        this.consentGranted = bool;
        this.eventCount = j5;
        this.entries = list;
        this.originName = str7;
        this.originVersion = str8;
        this.originSource = str9;
        this.deferredEnabled = z5;
        this.deferredTimestamp = j6;
        this.deferredCount = i2;
        this.deferredSource = str10;
        this.deferredFlags = i3;
        this.lastEventTimestamp = j7;
        this.lastEventName = str11;
        this.lastEventOrigin = str12;
        this.lastSessionTimestamp = j8;
        this.lastSessionCount = i4;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go out in rising id order from 2 to 38, with 13, 17, 19, 20, 24 and 33 unused;
        // createdTimestamp is written as 11 whatever its position in either constructor, so the id
        // and not declaration order ties a value to its field.
        String appId = this.appId;
        // The value from d_2.a is passed to d_2.b at the end, so every field write must sit
        // between those two calls.
        int a = d_2.a(parcel);
        d_2.Y(parcel, 2, appId, false);
        d_2.Y(parcel, 3, this.appInstanceId, false);
        d_2.Y(parcel, 4, this.gmpAppId, false);
        d_2.Y(parcel, 5, this.appVersion, false);
        d_2.K(parcel, 6, this.firstOpenTimestamp);
        d_2.K(parcel, 7, this.lastLaunchTimestamp);
        d_2.Y(parcel, 8, this.firebaseInstanceId, false);
        d_2.g(parcel, 9, this.measurementEnabled);
        d_2.g(parcel, 10, this.adIdEnabled);
        d_2.K(parcel, 11, this.createdTimestamp);
        d_2.Y(parcel, 12, this.sessionToken, false);
        d_2.K(parcel, 14, this.sessionDuration);
        d_2.F(parcel, 15, this.sessionCount);
        d_2.g(parcel, 16, this.engagementEnabled);
        d_2.g(parcel, 18, this.analyticsEnabled);
        // consentGranted is the only boxed value and goes through d_2.j, while the primitive flags
        // use d_2.g.
        d_2.j(parcel, 21, this.consentGranted, false);
        d_2.K(parcel, 22, this.eventCount);
        // The list is written with d_2.a0 as field 23, after the scalar fields up to 22.
        d_2.a0(parcel, 23, this.entries, false);
        d_2.Y(parcel, 25, this.originName, false);
        d_2.Y(parcel, 26, this.originVersion, false);
        d_2.Y(parcel, 27, this.originSource, false);
        d_2.g(parcel, 28, this.deferredEnabled);
        d_2.K(parcel, 29, this.deferredTimestamp);
        d_2.F(parcel, 30, this.deferredCount);
        d_2.Y(parcel, 31, this.deferredSource, false);
        d_2.F(parcel, 32, this.deferredFlags);
        // The last-event and last-session values take ids 34 to 38, after the deferred group ends
        // at 32.
        d_2.K(parcel, 34, this.lastEventTimestamp);
        d_2.Y(parcel, 35, this.lastEventName, false);
        d_2.Y(parcel, 36, this.lastEventOrigin, false);
        d_2.K(parcel, 37, this.lastSessionTimestamp);
        d_2.F(parcel, 38, this.lastSessionCount);
        d_2.b(parcel, a);
    }
}
