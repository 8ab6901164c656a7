/*
 * Function3 for content run inside a RowScope. It casts the scope, the Composer and the int flag
 * value and hands them to one of two composable singleton functions chosen by the captured
 * variant.
 */
package com.amplifyframework.ui.liveness.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * Lambda for Compose extended RowScope composables
 */
public final class e_2 implements Function3 {

    public final int a;

    public e_2(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int i = this.a;
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        // Variant 0 selects FaceLivenessDetector's a; any other value selects
        // PhotosensitivityView's f.
        switch (i) {
            case 0:
                return ComposableSingletons$FaceLivenessDetectorKt.a(rowScope, composer, intValue);
            default:
                return ComposableSingletons$PhotosensitivityViewKt.f(rowScope, composer, intValue);
        }
    }
}
