/*
 * Builds a lookup from each LogLevel ordinal to a fixed case number, Error 1 down to Trace 5, so
 * that switch code can branch on plain ints instead of on ordinals.
 */
package logging;

import aws.smithy.kotlin.runtime.telemetry.logging.LogLevel;

public abstract class LevelSwitchMapWarning {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the enum at load time; any level not set below keeps the default 0.
        int[] mapping = new int[LogLevel.values().length];
        // If a level is missing from the LogLevel found at runtime, NoSuchFieldError is caught and
        // that slot stays 0, so class loading still succeeds.
        try {
            mapping[LogLevel.Error.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogLevel.Warning.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogLevel.Info.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogLevel.Debug.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogLevel.Trace.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
