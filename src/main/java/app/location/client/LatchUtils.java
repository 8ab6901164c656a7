/*
 * Waits on a latch for a fixed span and keeps waiting through interrupts until the latch opens or
 * the deadline passes.
 */
package app.location.client;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class LatchUtils {
    // Always waits 30 units of the given unit; the duration argument is not used.
    public static boolean awaitUninterruptibly(CountDownLatch countDownLatch, long duration, TimeUnit unit) {
        boolean completed = false;
        try {
            // The deadline is fixed once, so retries after an interrupt do not extend the total
            // wait. For example, with seconds, an interrupt after 10 seconds leaves about 20
            // seconds for the next await.
            long remainingNanos = unit.toNanos(30L);
            long end = System.nanoTime() + remainingNanos;
            while (true) {
                try {
                    return countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
                } catch (InterruptedException e) {
                    // Records that an interrupt was swallowed and recomputes what is left. A
                    // non-positive remainder makes the next await return at once.
                    completed = true;
                    remainingNanos = end - System.nanoTime();
                }
            }
        } finally {
            if (completed) {
                // Restores the interrupt status that the catch cleared, so callers higher up still
                // see the interrupt.
                Thread.currentThread().interrupt();
            }
        }
    }
}
