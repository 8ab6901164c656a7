/*
 * Binds an Animator and an AccountManagerCallback into a Function1. A later invocation calls one
 * of three Animator static methods with both bound values plus the argument, picked by the
 * selector fixed when the object was built.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

public final class AnimatorAccountCallback implements Function1 {
    public final int selector;
    public final Animator animator;
    public final AccountManagerCallback callback;

    public AnimatorAccountCallback(Animator animator, AccountManagerCallback accountManagerCallback, int i) {
        this.selector = i;
        this.animator = animator;
        this.callback = accountManagerCallback;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Case 1 expects a ThreadGroup and the others a JsonObject. Any selector other than 0 or 1
        // reaches forwardRetry.
        switch (this.selector) {
            case 0:
                com.google.gson.JsonObject jsonValue = (com.google.gson.JsonObject) obj;
                return Animator.forwardCallbackResponse(this.animator, this.callback, jsonValue);
            case 1:
                ThreadGroup threadGroup = (ThreadGroup) obj;
                return Animator.forwardCallbackGroup(this.animator, this.callback, threadGroup);
            default:
                com.google.gson.JsonObject jsonValue2 = (com.google.gson.JsonObject) obj;
                return Animator.forwardRetry(this.animator, this.callback, jsonValue2);
        }
    }
}
