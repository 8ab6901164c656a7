/*
 * Two-argument callback that passes a captured String, boolean and changed int, followed by the
 * Composer and unboxed Integer, to InstructionMessageKt.a.
 */
package com.amplifyframework.ui.liveness.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class u_2 implements Function2 {
    public final String a;
    public final boolean b;
    public final int c;

    /**
     * Takes changed first, although it is passed last of the three captured values.
     */
    public u_2(int changed, String text, boolean flag) {
        this.a = text;
        this.b = flag;
        this.c = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return InstructionMessageKt.a(this.a, this.b, this.c, (Composer) composer, ((Integer) flags).intValue());
    }
}
