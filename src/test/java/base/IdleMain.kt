package base

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: lets background work run and idles the main looper until [done] holds or
 * [timeoutMillis] (5 s unless given) pass; the caller's assertions then tell which.
 */
fun idleMainUntil(timeoutMillis: Long = 5000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (!done() && System.currentTimeMillis() < deadline) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
