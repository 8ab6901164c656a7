package base

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: lets background work run and idles the main looper until [done] holds or
 * [timeoutMillis] (5 s unless given) pass; returns whether [done] holds at the end.
 */
fun idleMainUntil(timeoutMillis: Long = 5000, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (!done() && System.currentTimeMillis() < deadline) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
    return done()
}
