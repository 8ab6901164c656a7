/*
 * Two-argument callback taking a Composer and an Integer, built in one of two shapes that share
 * the same six fields. The second constructor captures arguments for a FreshnessChallengeKt call
 * chosen by id. The first constructor fixes the id at 2 and hands four captured values to a
 * ComposableLambdaImpl.
 */
package com.amplifyframework.ui.liveness.ui;

import androidx.compose.runtime.B1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class s_2 implements Function2 {
    public final int a;
    public final Object c;
    public final Object b;
    public final Object d;
    public final Object e;
    public final Object f;
    public final int i;

    /**
     * Stores the lambda in c rather than b so the default branch can cast c back. The id is always
     * 2 here, which sends invoke to that branch.
     */
    public s_2(ComposableLambdaImpl lambda, Object first, Object second, Object third, Object fourth, int changed) {
        this.a = 2;
        this.c = lambda;
        this.b = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
        this.i = changed;
    }

    /**
     * The id must be 0 or 1 here. Any other value reaches the default branch, which casts the
     * Modifier in c to ComposableLambdaImpl and throws ClassCastException.
     */
    public s_2(Object value, Modifier modifier, List list, Function4 content, Function0 callback, int changed, int id) {
        this.a = id;
        this.b = value;
        this.c = modifier;
        this.d = list;
        this.e = content;
        this.f = callback;
        this.i = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.a) {
            case 0:
                return FreshnessChallengeKt.c(this.b, (Modifier) this.c, (List) this.d, (Function4) this.e, (Function0) this.f, this.i, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return FreshnessChallengeKt.a(this.b, (Modifier) this.c, (List) this.d, (Function4) this.e, (Function0) this.f, this.i, (Composer) composer, ((Integer) flags).intValue());
            default:
                ((Integer) flags).intValue();
                // Bit 0 is forced on in whatever B1_2.a returns for the captured int, so a result
                // of 4 becomes 5.
                int changedFlags = B1_2.a(this.i) | 1;
                ((ComposableLambdaImpl) this.c).f(this.b, this.d, this.e, this.f, (Composer) composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
