/*
 * Holds an orientation request, a list of clients and an optional tag, sent in safe-parcel format
 * as fields 1, 2 and 3, with OrientationRequestDataCreator as the reader. The static default
 * request and empty list are what the creator falls back on when a field is absent. Equality
 * compares all three fields, while the hash uses only the request.
 */
package app.location.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class OrientationRequestData extends AbstractSafeParcelable {
    public static final List emptyList = Collections.EMPTY_LIST;
    public static final DeviceOrientationRequest defaultRequest;

    /**
     * The creator reads the elements back as ClientIdentity; an absent field yields the shared
     * immutable empty list.
     */
    public final List clients;

    public final String tag;

    public final DeviceOrientationRequest deviceOrientationRequest;

    public static final Parcelable.Creator<OrientationRequestData> CREATOR;

    static {
        // 20L * 1000 is 20,000, the single value given to the builder. A parcel without field 1
        // decodes to this request.
        defaultRequest = new DeviceOrientationRequest.Builder(20L * 1000).build();
        CREATOR = new OrientationRequestDataCreator();
    }

    public OrientationRequestData(DeviceOrientationRequest request, List list, String str) {
        deviceOrientationRequest = request;
        clients = list;
        tag = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OrientationRequestData)) {
            return false;
        }
        OrientationRequestData other = (OrientationRequestData) obj;
        return Objects.equal(deviceOrientationRequest, other.deviceOrientationRequest) && Objects.equal(clients, other.clients) && Objects.equal(tag, other.tag);
    }

    @Override
    public final int hashCode() {
        // Hashing only the request stays consistent with equals, because equal objects have equal
        // requests. A null request would throw NullPointerException here even though equals
        // tolerates it.
        return deviceOrientationRequest.hashCode();
    }

    @Override
    public final String toString() {
        return "DeviceOrientationRequestInternal[deviceOrientationRequest=" + String.valueOf(deviceOrientationRequest) + ", clients=" + String.valueOf(clients) + ", tag='" + tag + "']";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, deviceOrientationRequest, flags, false);
        // Null fields are not written because writeNull is false, and the creator then keeps its
        // defaults: the default request, the empty list and a null tag.
        SafeParcelWriter.writeTypedList(parcel, 2, clients, false);
        SafeParcelWriter.writeString(parcel, 3, tag, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
