/*
 * Two-argument callback that replays an InstructionMessageKt call for a captured
 * LivenessCheckState and changed int, adding the Composer and unboxed Integer it receives.
 */
package com.amplifyframework.ui.liveness.ui;

import androidx.compose.runtime.Composer;

import com.amplifyframework.ui.liveness.model.LivenessCheckState;

import kotlin.jvm.functions.Function2;

public final class v_2 implements Function2 {
    public final int a;
    public final LivenessCheckState b;
    public final int c;

    public v_2(LivenessCheckState livenessCheckState, int changed, int id) {
        this.a = id;
        this.b = livenessCheckState;
        this.c = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Id 0 calls c. Any other id calls g with the same arguments, and either result is
        // returned as is.
        switch (this.a) {
            case 0:
                return InstructionMessageKt.c(this.b, this.c, (Composer) composer, ((Integer) flags).intValue());
            default:
                return InstructionMessageKt.g(this.b, this.c, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
