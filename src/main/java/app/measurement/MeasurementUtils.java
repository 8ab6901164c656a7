/*
 * Static, stateless helpers: a lookup of the google_app_id string resource, an in-memory copy of
 * an object by a Java serialization round trip, and a key-to-value lookup across two parallel
 * arrays.
 */
package app.measurement;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import com.google.android.gms.common.internal.Preconditions;

public abstract class MeasurementUtils {
    public static String getGoogleAppId(Context context, String str, String str2) {
        Preconditions.checkNotNull(context);
        // A null or empty str2 falls back to the app's package; any other str2 is passed on as
        // given.
        return getString("google_app_id", context.getResources(), TextUtils.isEmpty(str2) ? context.getPackageName() : str2);
    }

    /**
     * The string resource of that name in the package, or null when there is none.
     */
    private static String getString(String name, Resources resources, String packageName) {
        // getIdentifier returns 0 for a missing resource, so 0 skips the read.
        int id = resources.getIdentifier(name, "string", packageName);
        if (id != 0) {
            try {
                return resources.getString(id);
            } catch (Resources.NotFoundException e) {
                // Declared but not readable: treated as absent.
            }
        }
        return null;
    }

    /**
     * Copies by writing to a byte array and reading back, so the whole object graph must be
     * Serializable; null input, an IOException (e.g. NotSerializableException) or
     * ClassNotFoundException yields null.
     */
    public static Object deepCopy(Object bundle) {
        if (bundle != null) {
            ObjectOutputStream out = null;
            ObjectInputStream in = null;
            try {
                Object readObject;
                try {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    out = new ObjectOutputStream(bytes);
                    out.writeObject(bundle);
                    // Flush before toByteArray so the reader sees the whole stream.
                    out.flush();
                    in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
                    readObject = in.readObject();
                } catch (Throwable th) {
                    // Either stream is still null if its constructor or an earlier step threw.
                    if (out != null) {
                        out.close();
                    }
                    if (in != null) {
                        in.close();
                    }
                    throw th;
                }
                out.close();
                in.close();
                return readObject;
            } catch (IOException | ClassNotFoundException e) {
                // The copy failed; fall through and return null.
            }
        }
        return null;
    }

    /**
     * Returns strArr2 at the first index where strArr equals str (null matches null), searching
     * only up to the shorter length: str "b", strArr {"a","b"}, strArr2 {"x"} gives min 1, so
     * null.
     */
    public static String findMappedValue(String str, String[] strArr, String[] strArr2) {
        Preconditions.checkNotNull(strArr);
        Preconditions.checkNotNull(strArr2);
        int min = Math.min(strArr.length, strArr2.length);
        for (int i = 0; i < min; i++) {
            if ((str == null && strArr[i] == null) || (str != null && str.equals(strArr[i]))) {
                return strArr2[i];
            }
        }
        return null;
    }
}
