/*
 * Parcelable request for orientation updates holding an OrientationRequest, a client list and a
 * tag. It is written with field ids 1, 2 and 3 and read back by OrientationRequestDataCreator,
 * which fills in the static defaults for missing fields.
 */
package app.location.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import common.Equality;
import locationapi.OrientationRequest;
import locationapi.OrientationRequestBuilder;
import parcel.ParcelWriter;
import parcel.SafeParcelableBase;

public final class OrientationRequestData extends SafeParcelableBase {
    /**
     * Shared immutable empty list used when a parcel has no field 2.
     */
    public static final List emptyList = Collections.EMPTY_LIST;
    public static final OrientationRequest defaultRequest;

    public final List clients;

    public final String tag;

    public final OrientationRequest deviceOrientationRequest;

    public static final Parcelable.Creator<OrientationRequestData> CREATOR;

    static {
        // Default request built from 20000, used when a parcel has no field 1.
        defaultRequest = new OrientationRequestBuilder(20L * 1000).build();
        CREATOR = new OrientationRequestDataCreator();
    }

    public OrientationRequestData(OrientationRequest request, List list, String str) {
        deviceOrientationRequest = request;
        clients = list;
        tag = str;
    }

    /**
     * Compares all three fields through Equality.equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OrientationRequestData)) {
            return false;
        }
        OrientationRequestData other = (OrientationRequestData) obj;
        return Equality.equal(deviceOrientationRequest, other.deviceOrientationRequest) && Equality.equal(clients, other.clients) && Equality.equal(tag, other.tag);
    }

    /**
     * Hashes only the request, which stays consistent with equals because equal objects have equal
     * requests. The request must be non-null, or this throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        return deviceOrientationRequest.hashCode();
    }

    @Override
    public final String toString() {
        return "DeviceOrientationRequestInternal[deviceOrientationRequest=" + String.valueOf(deviceOrientationRequest) + ", clients=" + String.valueOf(clients) + ", tag='" + tag + "']";
    }

    /**
     * Field ids must match OrientationRequestDataCreator: 1 for the request, 2 for clients and 3
     * for the tag.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeParcelable(parcel, 1, deviceOrientationRequest, flags, false);
        ParcelWriter.writeTypedList(parcel, 2, clients, false);
        ParcelWriter.writeString(parcel, 3, tag, false);
        ParcelWriter.finishObject(parcel, start);
    }
}
