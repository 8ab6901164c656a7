/*
 * Declares a logger whose members are all deprecated: a settable numeric log level, four message
 * methods from verbose to error, and exception logging.
 */
package app.analytics;

import androidx.annotation.NonNull;

public interface Logger2 {

    @Deprecated
    public void setLogLevel(int level);

    @Deprecated
    public int getLogLevel();

    @Deprecated
    public void verbose(@NonNull String message);

    @Deprecated
    public void info(@NonNull String message);

    @Deprecated
    public void warn(@NonNull String message);

    @Deprecated
    public void error(@NonNull String message);

    @Deprecated
    public void logException(@NonNull Exception e);
}
