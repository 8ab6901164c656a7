/*
 * Holds one PendingIntent flag, chosen once at class load from the running SDK level.
 */
package handlers;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int mutabilityFlag;

    static {
        // PendingIntent.FLAG_MUTABLE on API 31 and above
        int flags = ((Build.VERSION.SDK_INT >= 31)
                ? 33554432
                : 0);
        // Below API 31 the value is 0, so combining it with other flags changes nothing.
        mutabilityFlag = flags;
    }
}
