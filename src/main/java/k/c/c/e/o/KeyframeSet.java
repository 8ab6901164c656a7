/*
 * Pairs a view contract with an abstract base typed to it; the view adds to ProgressView the same
 * two callbacks as Keyframe's view, plus onPinLocked, whose three strings may each be null.
 */
package k.c.c.e.o;

import org.jetbrains.annotations.NotNull;

public interface KeyframeSet
{
    public interface Activity extends ProgressView
    {
        void openBiometricWaiting();

        void openHighRiskField(@NotNull final CustomerProfile p0);

        void onPinLocked(@org.jetbrains.annotations.Nullable final java.lang.String p0, @org.jetbrains.annotations.Nullable final java.lang.String p1, @org.jetbrains.annotations.Nullable final java.lang.String p2);
    }

    public abstract static class Application extends WriteAbortedException<Activity>
    {
    }
}
