package base

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: lets background work run and idles the main looper until [done] holds or 5 s pass;
 * the caller's assertions then tell which.
 */
fun idleMainUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < deadline) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
