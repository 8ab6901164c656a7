/*
 * Function2 covering two composable callbacks that capture different data: one a Modifier and a
 * Function0, the other a String and a Modifier. Each constructor fixes the variant, so the
 * constructor overload used decides which function invoke calls.
 */
package com.amplifyframework.ui.liveness.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Lambdas for Compose
 */
public final class b_2 implements Function2 {

    /**
     * Set only by the constructors: 0 for the Function0 form and 1 for the String form.
     */
    public final int a;

    public final Modifier b;

    /**
     * Holds the Function0 when a is 0 and the String when a is 1; invoke casts it to match.
     */
    public final Object e;

    public final int c;

    public final int d;

    public b_2(Modifier modifier, Function0 function0, int changed, int defaults) {
        this.a = 0;
        this.b = modifier;
        this.e = function0;
        this.c = changed;
        this.d = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.a) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                Modifier modifier = this.b;
                Function0 function0 = (Function0) this.e;
                // The Modifier comes first here, whereas in the String branch the String comes
                // before the Modifier.
                return CancelChallengeButtonKt.e(modifier, function0, this.c, this.d, composer, intValue);
            default:
                Composer otherComposer = (Composer) composerArg;
                int otherIntValue = ((Integer) flagsArg).intValue();
                String str = (String) this.e;
                return RecordingIndicatorKt.d(str, this.b, this.c, this.d, otherComposer, otherIntValue);
        }
    }

    /**
     * Sets the variant to 1, so invoke routes to RecordingIndicatorKt.d.
     */
    public b_2(String str, Modifier modifier, int changed, int defaults) {
        this.a = 1;
        this.e = str;
        this.b = modifier;
        this.c = changed;
        this.d = defaults;
    }
}
