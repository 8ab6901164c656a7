/*
 * Pairs a view contract, which adds biometric-waiting and high-risk-field callbacks to
 * ProgressView, with an abstract base typed to that view.
 */
package k.c.c.e.o;

import org.jetbrains.annotations.NotNull;

public interface Keyframe
{
    public interface StateListAnimator extends ProgressView
    {
        void openBiometricWaiting();

        void openHighRiskField(@NotNull final CustomerProfile p0);
    }

    public abstract static class Activity extends WriteAbortedException<StateListAnimator>
    {
    }
}
