/*
 * Lazily builds a message describing the gap between the client and server clocks; as a Kotlin
 * Function0, the string is only built when invoke is called, so callers can pass it without paying
 * for the concatenation.
 */
package app.aws;

import aws.smithy.kotlin.runtime.time.Instant;

import kotlin.jvm.functions.Function0;
import kotlin.time.Duration;

public final class ClockSkewMessage implements Function0 {

    public final Instant localTime;
    /**
     * The Duration is held as its raw inline-class long, which is why it is formatted through
     * Duration.toString_impl and not printed as a plain number.
     */
    public final long skew;
    public final Instant serverTime;

    public ClockSkewMessage(Instant localTime, long skew, Instant serverTime) {
        this.localTime = localTime;
        this.skew = skew;
        this.serverTime = serverTime;
    }

    @Override
    public final Object invoke() {
        ClockSkewHandler.Companion companion = ClockSkewHandler.Companion;
        return "client clock (" + this.localTime + ") is skewed " + Duration.toString_impl(this.skew) + " from the server (" + this.serverTime + "), applying correction";
    }
}
