/*
 * Two-argument callback that takes a Composer and an Integer and replays one of two
 * FaceLivenessDetectorKt calls using eight values captured at construction. The id in a chooses
 * the target. The captured values and the changed int w are passed on unchanged, in field order b,
 * c, d, e, f, i, s, v, w. The Composer and the unboxed Integer are added as the last two
 * arguments.
 */
package com.amplifyframework.ui.liveness.ui;

import androidx.compose.runtime.Composer;

import com.amplifyframework.auth.AWSCredentialsProvider;
import com.amplifyframework.core.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class q_2 implements Function2 {
    public final int a;
    public final Object b;
    public final String c;
    public final String d;
    public final AWSCredentialsProvider e;
    public final boolean f;
    public final ChallengeOptions i;
    public final Function0 s;
    public final Consumer v;
    public final int w;

    public q_2(Object value, String first, String second, AWSCredentialsProvider credentialsProvider, boolean flag, ChallengeOptions challengeOptions, Function0 callback, Consumer consumer, int changed, int id) {
        this.a = id;
        this.b = value;
        this.c = first;
        this.d = second;
        this.e = credentialsProvider;
        this.f = flag;
        this.i = challengeOptions;
        this.s = callback;
        this.v = consumer;
        this.w = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Id 0 calls m and any other id calls f. The second argument must be an Integer, or the
        // cast throws ClassCastException.
        switch (this.a) {
            case 0:
                return FaceLivenessDetectorKt.m(this.b, this.c, this.d, this.e, this.f, this.i, this.s, this.v, this.w, (Composer) composer, ((Integer) flags).intValue());
            default:
                return FaceLivenessDetectorKt.f(this.b, this.c, this.d, this.e, this.f, this.i, this.s, this.v, this.w, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
