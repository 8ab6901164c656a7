package app.tagmanager;

import android.os.Build;

public abstract class PendingIntentFlags {
    // PendingIntent.FLAG_MUTABLE on API 31 and above, no flag before.
    public static final int flags;

    static {
        int value;
        // Android 12 (API 31) requires PendingIntents to declare mutability explicitly.
        if (Build.VERSION.SDK_INT >= 31) {
            value = 33554432;
        } else {
            value = 0;
        }
        flags = value;
    }
}
