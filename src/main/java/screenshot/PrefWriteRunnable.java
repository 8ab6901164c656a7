/*
 * One runnable type for three controller tasks chosen by kind. Kinds 0 and 1 save the enabled flag
 * under two separate SharedPreferences keys, and any other kind turns the controller on or off.
 */
package screenshot;

import android.content.SharedPreferences;

public final class PrefWriteRunnable implements Runnable {
    public final ScreenshotController owner;
    public final boolean enabled;

    public PrefWriteRunnable(ScreenshotController owner, boolean enabled, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.enabled = enabled;
    }

    /**
     * Decides which branch run takes; it is fixed at construction.
     */
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SharedPreferences.Editor editor = owner.getPreferences().edit();
                boolean bool = enabled;
                // apply changes the in-memory preferences at once and writes to disk
                // asynchronously, so run does not wait on storage.
                editor.putBoolean("is_screenshot_on", bool).apply();
                break;
            }
            case 1: {
                SharedPreferences.Editor editor = owner.getPreferences().edit();
                boolean bool = enabled;
                editor.putBoolean("is_image_overlay_mode_enabled", bool).apply();
                break;
            }
            default: {
                // Turns off only when the controller is not alwaysOn and enabled is false; with
                // alwaysOn set, even false leads to turnOn.
                if (!owner.alwaysOn && !enabled) {
                    owner.turnOff();
                } else {
                    owner.turnOn();
                }
                break;
            }
        }
    }


}
