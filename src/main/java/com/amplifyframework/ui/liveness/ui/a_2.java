/*
 * Single Function2 class that backs many composable callbacks. It captures one int and a variant.
 * When Compose calls it with a Composer and an int flag value, it passes both, plus the captured
 * int, to the composable function that the variant selects.
 */
package com.amplifyframework.ui.liveness.ui;

import androidx.compose.runtime.B1_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.ComposableContent;

/**
 * Lambda for Compose
 */
public final class a_2 implements Function2 {

    public final int a;

    public final int b;

    /**
     * The argument order is the captured int first, then the variant.
     */
    public a_2(int value, int variant) {
        this.a = variant;
        this.b = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int i = this.a;
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) flagsArg;
        // Variants 0 to 12 each map to a fixed function. Any other number, including a negative
        // one, takes the default branch.
        switch (i) {
            case 0:
                return AlwaysOnMaxBrightnessScreenKt.b(this.b, composer, num.intValue());
            case 1:
                return CancelChallengeButtonKt.a(this.b, composer, num.intValue());
            case 2:
                return CancelChallengeButtonKt.b(this.b, composer, num.intValue());
            case 3:
                return FaceGuideKt.d(this.b, composer, num.intValue());
            case 4:
                return InstructionMessageKt.b(this.b, composer, num.intValue());
            case 5:
                return InstructionMessageKt.f(this.b, composer, num.intValue());
            case 6:
                return InstructionMessageKt.d(this.b, composer, num.intValue());
            case 7:
                return InstructionMessageKt.h(this.b, composer, num.intValue());
            case 8:
                return InstructionMessageKt.e(this.b, composer, num.intValue());
            case 9:
                return PhotosensitivityViewKt.a(this.b, composer, num.intValue());
            case 10:
                return RecordingIndicatorKt.c(this.b, composer, num.intValue());
            case 11:
                return RecordingIndicatorKt.e(this.b, composer, num.intValue());
            case 12:
                return RecordingIndicatorKt.a(this.b, composer, num.intValue());
            default:
                // Only unboxes the flag value, so a null flag still throws here as it does in the
                // other branches; the value itself is not used.
                num.intValue();
                // The captured int has its lowest bit set before B1_2.a receives it. For example,
                // 6 becomes 7 and 7 stays 7. This branch always returns Unit.INSTANCE.
                ComposableContent.render(composer, B1_2.a(this.b | 1));
                return Unit.INSTANCE;
        }
    }
}
