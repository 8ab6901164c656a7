/*
 * Function2 that captures only a variant. Calling it with a Composer and an int flag value passes
 * both to one of fourteen composable singleton functions.
 */
package com.amplifyframework.ui.liveness.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Lambda for Compose when there is no state
 */
public final class d_2 implements Function2 {

    public final int a;

    /**
     * The explicit selectors are 0 to 12. Any other value, such as 13 or a negative number,
     * reaches RecordingIndicator's a.
     */
    public d_2(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int i = this.a;
        Composer composer = (Composer) composerArg;
        // Unboxing happens before the switch, so a null flag throws NullPointerException whatever
        // the variant.
        int intValue = ((Integer) flagsArg).intValue();
        // The cases are grouped by owner: 0 and 1 go to CancelChallengeButton, 2 to 6 to
        // InstructionMessage, 7 to 10 to PhotosensitivityView, and 11, 12 and the default to
        // RecordingIndicator.
        switch (i) {
            case 0:
                return ComposableSingletons$CancelChallengeButtonKt.b(composer, intValue);
            case 1:
                return ComposableSingletons$CancelChallengeButtonKt.a(composer, intValue);
            case 2:
                return ComposableSingletons$InstructionMessageKt.d(composer, intValue);
            case 3:
                return ComposableSingletons$InstructionMessageKt.a(composer, intValue);
            case 4:
                return ComposableSingletons$InstructionMessageKt.c(composer, intValue);
            case 5:
                return ComposableSingletons$InstructionMessageKt.e(composer, intValue);
            case 6:
                return ComposableSingletons$InstructionMessageKt.b(composer, intValue);
            case 7:
                return ComposableSingletons$PhotosensitivityViewKt.d(composer, intValue);
            case 8:
                return ComposableSingletons$PhotosensitivityViewKt.a(composer, intValue);
            case 9:
                return ComposableSingletons$PhotosensitivityViewKt.c(composer, intValue);
            case 10:
                return ComposableSingletons$PhotosensitivityViewKt.e(composer, intValue);
            case 11:
                return ComposableSingletons$RecordingIndicatorKt.c(composer, intValue);
            case 12:
                return ComposableSingletons$RecordingIndicatorKt.b(composer, intValue);
            default:
                return ComposableSingletons$RecordingIndicatorKt.a(composer, intValue);
        }
    }
}
