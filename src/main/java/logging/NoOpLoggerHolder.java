package logging;

import logapi.LevelLogger;
import logapi.LogLevel;
import logapi.LoggerProviders;

/**
 * One shared logger, built once when this class loads.
 */
public abstract class NoOpLoggerHolder {
    public static final LevelLogger noOpLogger = LoggerProviders.Companion.getNone().getLogger("NoOpLogger").atLevel(LogLevel.Error);

    public static final LevelLogger getNoOpLogger() {
        return noOpLogger;
    }
}
