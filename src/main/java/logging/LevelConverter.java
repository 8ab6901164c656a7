/*
 * Maps each smithy LogLevel to the SLF4J Level of the same severity, from Error to ERROR down to
 * Trace to TRACE.
 */
package logging;

import org.slf4j.event.Level;

import kotlin.NoWhenBranchMatchedException;

import aws.smithy.kotlin.runtime.telemetry.logging.LogLevel;

public abstract class LevelConverter {
    public static final Level toBackendLevel(LogLevel level) {
        switch (level) {

            case Error:

                return Level.ERROR;

            case Warning:

                return Level.WARN;

            case Info:

                return Level.INFO;

            case Debug:

                return Level.DEBUG;

            case Trace:

                return Level.TRACE;

            default:

                // Reached only by a LogLevel constant not handled above; it throws instead of
                // picking a level.
                throw new NoWhenBranchMatchedException();
        }
    }
}
