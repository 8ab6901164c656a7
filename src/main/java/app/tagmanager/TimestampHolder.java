/*
 * Mutable holder for one long value, t, with no synchronization.
 */
package app.tagmanager;

public final class TimestampHolder {
    public long t;
}
