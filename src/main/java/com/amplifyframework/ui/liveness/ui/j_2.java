/*
 * Function2 with no variant. It captures eleven values and, when called with a Composer and an int
 * flag value, forwards all of them to FaceLivenessDetectorKt.x.
 */
package com.amplifyframework.ui.liveness.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.amplifyframework.auth.AWSCredentialsProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class j_2 implements Function2 {

    public final DetectorStateKey a;

    public final String b;

    public final String c;

    public final AWSCredentialsProvider d;

    public final boolean e;

    public final ChallengeOptions f;

    public final CoroutineScope i;

    public final MutableState s;

    public final Function0 v;

    public final State w;

    public final State x;

    /**
     * In the constructor, function0 comes before both State arguments, but the forwarding order
     * differs.
     */
    public j_2(DetectorStateKey stateKey, String text, String otherText, AWSCredentialsProvider credentialsProvider, boolean flag, ChallengeOptions challengeOptions, CoroutineScope coroutineScope, MutableState mutableState, Function0 function0, State state, State otherState) {
        this.a = stateKey;
        this.b = text;
        this.c = otherText;
        this.d = credentialsProvider;
        this.e = flag;
        this.f = challengeOptions;
        this.i = coroutineScope;
        this.s = mutableState;
        this.v = function0;
        this.w = state;
        this.x = otherState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        State otherState = x;
        // The two State values w and x are passed before the Function0 v, followed by the cast
        // Composer and the unboxed flag. Keep this order matched to the parameters of x; a null
        // flag throws on unboxing.
        return FaceLivenessDetectorKt.x(a, b, c, d, e, f, i, s, w, otherState, v, (Composer) composerArg, ((Integer) flagsArg).intValue());
    }
}
