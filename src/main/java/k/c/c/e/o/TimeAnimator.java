/*
 * Each instance builds its TimeInterpolator lazily. The first getInterpolator call runs the
 * LogMessageSupplier initializer and casts its value. defaultInterpolator creates a fresh instance
 * with the three-argument constructor on every call.
 */
package k.c.c.e.o;

import app.dispatch2.LogMessageSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public class TimeAnimator {
    @NotNull
    private final Lazy interpolator = LazyKt.lazy(new LogMessageSupplier(20));

    private static final TimeInterpolator createInterpolator() {
        return new TimeInterpolator(null, 1, null);
    }

    public static TimeInterpolator defaultInterpolator() {
        return createInterpolator();
    }

    @NotNull
    public final TimeInterpolator getInterpolator() {
        return (TimeInterpolator) this.interpolator.getValue();
    }
}
