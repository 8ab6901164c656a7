package logging;

import backend.BackendLevel;

import kotlin.NoWhenBranchMatchedException;

import logapi.LogLevel;

/**
 * Translates each LogLevel into the backend's matching level.
 */
public abstract class LevelConverter {
    public static final BackendLevel toBackendLevel(LogLevel level) {
        // A null level throws NullPointerException here, before any branch runs.
        switch (level) {

            case Error:

                return BackendLevel.ERROR;

            case Warning:

                return BackendLevel.WARN;

            case Info:

                return BackendLevel.INFO;

            case Debug:

                return BackendLevel.DEBUG;

            case Trace:

                return BackendLevel.TRACE;

            // Reached only by a LogLevel constant with no branch above.
            default:

                throw new NoWhenBranchMatchedException();
        }
    }
}
