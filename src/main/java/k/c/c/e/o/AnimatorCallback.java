/*
 * Wraps an Animator as a Function1 whose invocation forwards the argument to one of three Animator
 * static methods. The selector given at construction chooses the method, and that method's result
 * is returned.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

public final class AnimatorCallback implements Function1 {
    public final int selector;
    public final Animator animator;

    public AnimatorCallback(Animator animator, int i) {
        this.selector = i;
        this.animator = animator;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Selector 0 takes a ThreadGroup. Selector 1 and every other value take a Throwable.
        switch (this.selector) {
            case 0:
                ThreadGroup threadGroup = (ThreadGroup) obj;
                return Animator.forwardGroup(this.animator, threadGroup);
            case 1:
                java.lang.Throwable th = (java.lang.Throwable) obj;
                return Animator.forwardFailureAsync(this.animator, th);
            default:
                java.lang.Throwable th2 = (java.lang.Throwable) obj;
                return Animator.forwardFailure(this.animator, th2);
        }
    }
}
