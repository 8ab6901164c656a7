/*
 * Holds a nullable current payload that subclasses renew through refresh, plus a static
 * total-memory reading that sampleMemory caches across calls.
 */
package k.c.c.e.o;

import org.jetbrains.annotations.Nullable;

public abstract class Cache <V extends Payload> {
    public @Nullable V current;
    public static int cachedMemory;

    // Re-reads the runtime's total memory only on every 8370682nd call.
    public static int sampleMemory() {
        final int N = 8370682;
        // Read before incrementing, so the first call (calls 0) samples memory, while calls 1 to
        // 8370681 return the cached value.
        final int  now = calls;
        calls++;
        return now % N == 0
                ? (cachedMemory = (int) java.lang.Runtime.getRuntime().totalMemory())
                : cachedMemory
                ;
    }

    public static int calls;

    public abstract void refresh();
}
