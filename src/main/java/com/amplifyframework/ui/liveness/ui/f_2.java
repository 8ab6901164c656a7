/*
 * Function2 that captures every argument of a FaceGuideKt composable except the Composer and the
 * flag value, and replays them when Compose calls it. The variant picks FaceGuideKt.a or
 * FaceGuideKt.b, and both receive the same captured values in the same order.
 */
package com.amplifyframework.ui.liveness.ui;

import android.graphics.RectF;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.amplifyframework.ui.liveness.ui.helper.VideoViewportSize;

import kotlin.jvm.functions.Function2;

/**
 * Lambdas for Compose
 */
public final class f_2 implements Function2 {

    public final int a;

    public final Modifier b;

    public final RectF c;

    public final VideoViewportSize d;

    /**
     * Forwarded in fourth position, between the viewport size and the changed value.
     */
    public final long e;

    /**
     * The constructor's changed value, forwarded just before i.
     */
    public final int f;

    /**
     * The constructor's defaults value, forwarded just after f and before the Composer.
     */
    public final int i;

    /**
     * The variant is the last argument, after changed and defaults, and is stored in a.
     */
    public f_2(Modifier modifier, RectF rectF, VideoViewportSize viewportSize, long longValue, int changed, int defaults, int variant) {
        this.a = variant;
        this.b = modifier;
        this.c = rectF;
        this.d = viewportSize;
        this.e = longValue;
        this.f = changed;
        this.i = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Variant 0 calls FaceGuideKt.a and any other value calls FaceGuideKt.b. The only
        // difference between the two branches is the target.
        switch (this.a) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                Modifier modifier = this.b;
                RectF rectF = this.c;
                VideoViewportSize viewportSize = this.d;
                long longValue = this.e;
                int changed = this.f;
                return FaceGuideKt.a(modifier, rectF, viewportSize, longValue, changed, this.i, composer, intValue);
            default:
                Composer otherComposer = (Composer) composerArg;
                int otherIntValue = ((Integer) flagsArg).intValue();
                Modifier otherModifier = this.b;
                RectF otherRectF = this.c;
                VideoViewportSize otherViewportSize = this.d;
                long otherLongValue = this.e;
                int otherChanged = this.f;
                return FaceGuideKt.b(otherModifier, otherRectF, otherViewportSize, otherLongValue, otherChanged, this.i, otherComposer, otherIntValue);
        }
    }
}
