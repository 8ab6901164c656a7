/*
 * Lists the three analytics providers a tracker can report as its own.
 */
package analytics;

public enum AnalyticsProvider {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI
}
