/*
 * Reports a tracking event as action, category and label strings.
 */
package auth;

public abstract interface TrackingReporter {
    public abstract void reportEvent(String action, String category, String label);
}
