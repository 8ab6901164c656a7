/*
 * Reads a current time and an elapsed time; only the elapsed read may throw IOException.
 */
package auth;

import java.io.IOException;

public abstract interface ClockSource {
    public abstract long readCurrentTime();

    public abstract long readElapsedTime() throws IOException;
}
