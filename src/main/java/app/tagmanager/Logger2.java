package app.tagmanager;

import android.util.Log;

/**
 * The tag manager's static log, under the library's own tag.
 */
public final class Logger2 {
  public static final String TAG = "GoogleTagManager";

  private Logger2() {
  }

  public static void warn(String message) {
    Log.w(TAG, message);
  }
}
