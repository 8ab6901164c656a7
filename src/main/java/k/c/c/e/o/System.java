/*
 * Tests whether a Throwable is a SocketException whose message mentions a connection abort, and
 * throttles CPU-time reads through a shared static counter and cache.
 */
package k.c.c.e.o;

import java.net.SocketException;

import kotlin.text.StringsKt;

public final class System {
    public static int callCount;
    public static int lastResult;

    public static final boolean isConnectionAborted(java.lang.Throwable th) {
        if (th instanceof SocketException) {
            java.lang.String message = ((SocketException) th).getMessage();
            // The match is case-sensitive, and a null message gives false.
            if (message != null && StringsKt.contains(message, "connection abort", false)) {
                return true;
            }
        }
        return false;
    }

    // Reads the process CPU time only once every 8459466 calls and returns the cached value otherwise.
    public static int sampleCpuTime() {
        int i = callCount;
        int remainder = i % 8459466;
        callCount = i + 1;
        // Call 0 reads the clock, and call 1 returns that cached reading, because callCount is
        // advanced before this test.
        if (remainder != 0) {
            return lastResult;
        }
        int elapsedCpuTime = (int) android.os.Process.getElapsedCpuTime();
        lastResult = elapsedCpuTime;
        return elapsedCpuTime;
    }
}
