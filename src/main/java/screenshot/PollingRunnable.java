/*
 * Polls a ScreenshotController every 1000 ms on the controller's handler. When an update is
 * pending, it sends the current value to the Flutter event sink, if one is set, and then clears
 * the flag.
 */
package screenshot;

import io.flutter.plugin.common.EventChannel;

public final class PollingRunnable implements Runnable {
    public final ScreenshotController owner;

    public PollingRunnable(ScreenshotController owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        if (ScreenshotController.hasPendingUpdate(this.owner)) {
            EventChannel.EventSink eventSink = ScreenshotController.getEventSink(this.owner);
            if (eventSink != null) {
                eventSink.success(ScreenshotController.getCurrentValue(this.owner));
            }
            // The flag is cleared even when there is no sink, so a value that arrives while
            // nothing listens is dropped, not resent.
            ScreenshotController.setPendingUpdate(this.owner, false);
        }
        // Reposts itself every time, so polling goes on until the runnable is removed from the
        // handler.
        ScreenshotController.getHandler(this.owner).postDelayed(this, 1000);
    }
}
