package app.location.client;

import android.os.Parcel;
import android.os.Parcelable;
import ipc.ParcelUtil;

/**
 * Parcel helpers of the location service calls: an optional parcelable travels as a presence
 * int (0 or 1) followed by the object. The bodies are ipc.ParcelUtil's.
 */
public final class FileUtil {
    private FileUtil() {
    }

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return ParcelUtil.readParcelable(parcel, creator);
    }

    /**
     * Throws when the call left unread bytes, which means the two sides disagree on its
     * arguments.
     */
    public static void enforceNoDataAvail(Parcel parcel) {
        ParcelUtil.enforceNoDataAvail(parcel);
    }
}
