/*
 * Holds a named entry with its origin, creation time, trigger flag and time to live; only the
 * active flag can change after construction.
 */
package app.measurement;

public final class ConditionalProperty {
    public boolean active;
    public final long creationTimestamp;
    public final String name;
    public final String origin;
    public final long timeToLive;
    public final boolean triggerEventEnabled;

    public ConditionalProperty(String str, String str2, long j) {
        // The short form turns the trigger flag off and sets the time to live to 0.
        this(str, str2, j, false, 0L);
    }

    public ConditionalProperty(String str, String str2, long j, boolean z, long j2) {
        this.name = str;
        this.origin = str2;
        this.creationTimestamp = j;
        // Both constructors start every instance inactive.
        this.active = false;
        this.triggerEventEnabled = z;
        this.timeToLive = j2;
    }
}
