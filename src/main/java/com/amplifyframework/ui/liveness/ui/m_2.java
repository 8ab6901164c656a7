/*
 * Consumer that captures four untyped objects. On accept, it casts them, together with the
 * received value, to the parameter types of the function the variant selects.
 */
package com.amplifyframework.ui.liveness.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import aws.sdk.kotlin.services.textract.model.Block;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.predictions.aws.adapter.TextractResultTransformers;
import com.amplifyframework.ui.liveness.model.FaceLivenessDetectionException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Consumer for a detection error or a Textract block, with captured state
 */
public final class m_2 implements Consumer {

    public final int a;

    public final Object b;

    public final Object c;

    public final Object d;

    public final Object e;

    /**
     * Unlike the other classes here, this one takes the variant as its first constructor argument.
     */
    public m_2(int i, Object first, Object second, Object third, Object fourth) {
        this.a = i;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = fourth;
    }

    @Override
    public final void accept(Object obj) {
        // Variant 0 sends a CoroutineScope, a Function0, a MutableState, a State and a
        // FaceLivenessDetectionException to FaceLivenessDetectorKt.q. Otherwise two HashSets, an
        // ArrayList, a Map and a Textract Block go to TextractResultTransformers.b. The casts
        // happen only when accept runs, so wrong captured types show up only then.
        switch (a) {
            case 0:
                FaceLivenessDetectorKt.q((CoroutineScope) this.b, (Function0) this.c, (MutableState) this.d, (State) this.e, (FaceLivenessDetectionException) obj);
                return;
            default:
                TextractResultTransformers.b((HashSet) this.b, (HashSet) this.c, (ArrayList) this.d, (Map) this.e, (Block) obj);
                return;
        }
    }
}
