/*
 * Function2 that captures seven values plus the changed and defaults ints, and replays them when
 * Compose calls it with a Composer and an int flag value. There are four variants; each passes the
 * same values in the same order to a different FaceLivenessDetectorKt function.
 */
package com.amplifyframework.ui.liveness.ui;

import androidx.compose.runtime.Composer;

import com.amplifyframework.auth.AWSCredentialsProvider;
import com.amplifyframework.core.Action;
import com.amplifyframework.core.Consumer;

import kotlin.jvm.functions.Function2;

/**
 * Lambdas for Compose
 */
public final class n_2 implements Function2 {

    public final int a;

    public final String b;

    public final String c;

    public final AWSCredentialsProvider d;

    public final boolean e;

    public final Action f;

    public final Consumer i;

    public final ChallengeOptions s;

    /**
     * The constructor's changed value, forwarded in eighth position in every branch.
     */
    public final int v;

    /**
     * The constructor's defaults value, forwarded right after v and before the Composer.
     */
    public final int w;

    /**
     * The variant is the last argument and is stored in a; changed and defaults go to v and w.
     */
    public n_2(String text, String otherText, AWSCredentialsProvider credentialsProvider, boolean flag, Action action, Consumer consumer, ChallengeOptions challengeOptions, int changed, int defaults, int variant) {
        a = variant;
        b = text;
        c = otherText;
        d = credentialsProvider;
        e = flag;
        f = action;
        i = consumer;
        s = challengeOptions;
        v = changed;
        w = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // 0 selects d, 1 selects k, 2 selects n, and any other value selects s. Only the target
        // differs between the branches; the Composer cast and flag unboxing happen inside each
        // one.
        switch (a) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                int changed = v;
                return FaceLivenessDetectorKt.d(b, c, d, e, f, i, s, changed, w, composer, intValue);
            case 1:
                Composer secondComposer = (Composer) composerArg;
                int secondIntValue = ((Integer) flagsArg).intValue();
                int secondChanged = v;
                return FaceLivenessDetectorKt.k(b, c, d, e, f, i, s, secondChanged, w, secondComposer, secondIntValue);
            case 2:
                Composer thirdComposer = (Composer) composerArg;
                int thirdIntValue = ((Integer) flagsArg).intValue();
                int thirdChanged = v;
                return FaceLivenessDetectorKt.n(b, c, d, e, f, i, s, thirdChanged, w, thirdComposer, thirdIntValue);
            default:
                Composer fourthComposer = (Composer) composerArg;
                int fourthIntValue = ((Integer) flagsArg).intValue();
                int fourthChanged = v;
                return FaceLivenessDetectorKt.s(b, c, d, e, f, i, s, fourthChanged, w, fourthComposer, fourthIntValue);
        }
    }
}
