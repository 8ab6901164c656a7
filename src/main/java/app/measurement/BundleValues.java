/*
 * Writes a value into a Bundle under the key "value", keeping Double and Long as numbers and
 * storing anything else as its string, and reads a keyed entry back with a type check.
 */
package app.measurement;

import android.os.Bundle;

import androidx.annotation.NonNull;

public abstract class BundleValues {
    public static void putValue(@NonNull Bundle bundle, @NonNull Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Long) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }

    public static Object getTypedValue(@NonNull Bundle bundle, String str, Class cls, Object obj) {
        Object obj2 = bundle.get(str);
        // A missing key, or one mapped to null, returns the supplied default.
        if (obj2 == null) {
            return obj;
        }
        if (cls.isAssignableFrom(obj2.getClass())) {
            return obj2;
        }
        // A present value of the wrong type throws rather than falling back to the default.
        String canonicalName = cls.getCanonicalName();
        String canonicalName2 = obj2.getClass().getCanonicalName();
        throw new IllegalStateException("Invalid conditional user property field type. '" + str + "' expected [" + canonicalName + "] but was [" + canonicalName2 + "]");
    }
}
