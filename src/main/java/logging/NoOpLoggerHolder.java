/*
 * Creates one record builder at class load, at Error level, from a logger made by the provider
 * that LoggerProvider.Companion.getNone() returns. Every caller of getNoOpLogger receives that
 * same builder.
 */
package logging;

import aws.smithy.kotlin.runtime.telemetry.logging.LogRecordBuilder;
import aws.smithy.kotlin.runtime.telemetry.logging.LogLevel;
import aws.smithy.kotlin.runtime.telemetry.logging.LoggerProvider;

public abstract class NoOpLoggerHolder {
    public static final LogRecordBuilder noOpLogger = LoggerProvider.Companion.getNone().getOrCreateLogger("NoOpLogger").atLevel(LogLevel.Error);

    public static final LogRecordBuilder getNoOpLogger() {
        return noOpLogger;
    }
}
