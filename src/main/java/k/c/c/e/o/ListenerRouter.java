/*
 * One-argument Kotlin function that casts its argument to Thread and hands it, with the stored
 * FilterInputStream.StateListAnimator, to one of two static FileReader handlers chosen by a fixed
 * mode.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

public final class ListenerRouter implements Function1
{
    public final FilterInputStream.StateListAnimator animator;
    public final int mode;

    public ListenerRouter(final FilterInputStream.StateListAnimator animator, final int mode)
    {
        this.mode = mode;
        this.animator = animator;
    }

    // The mode picks which thread handler receives the argument.
    @Override
    public final java.lang.Object invoke(final java.lang.Object o)
    {
        // Only mode 0 selects showDefaultThreadError; every other value goes to showThreadFailure.
        switch (this.mode) {
            default: {
                return FileReader.showThreadFailure(this.animator, (Thread)o);
            }
            case 0: {
                return FileReader.showDefaultThreadError(this.animator, (Thread)o);
            }
        }
    }
}
