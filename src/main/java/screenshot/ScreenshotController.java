package screenshot;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import io.flutter.plugin.common.EventChannel;

/**
 * Screenshot protection state of one host: the window's FLAG_SECURE, the stored flags in the
 * "screenshot_pref" preferences, and the latest state text that PollingRunnable hands to the event
 * sink. "On" means the secure flag is set, as the stored is_screenshot_on reports.
 */
public final class ScreenshotController {
    public Activity activity;
    public boolean alwaysOn;
    public EventChannel.EventSink eventSink;
    /** Latest state text; overlayDirty marks it as not yet sent. */
    public String overlayJson = "";
    public boolean overlayDirty;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ScreenshotController(Context context) {
        this.context = context;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("screenshot_pref", Context.MODE_PRIVATE);
    }

    public void turnOn() {
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public void turnOff() {
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public static boolean hasPendingUpdate(ScreenshotController controller) {
        return controller.overlayDirty;
    }

    public static void setPendingUpdate(ScreenshotController controller, boolean pending) {
        controller.overlayDirty = pending;
    }

    public static EventChannel.EventSink getEventSink(ScreenshotController controller) {
        return controller.eventSink;
    }

    public static String getCurrentValue(ScreenshotController controller) {
        return controller.overlayJson;
    }

    public static Handler getHandler(ScreenshotController controller) {
        return controller.handler;
    }
}
