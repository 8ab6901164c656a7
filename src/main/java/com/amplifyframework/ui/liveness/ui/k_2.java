/*
 * Consumer that serves two unrelated callers, with the variant deciding how both the captured
 * object and the received value are cast.
 */
package com.amplifyframework.ui.liveness.ui;

import androidx.compose.runtime.State;

import aws.sdk.kotlin.services.textract.model.Block;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.predictions.aws.adapter.TextractResultTransformers;
import com.amplifyframework.ui.liveness.model.FaceLivenessDetectionException;

/**
 * Consumer for a detection error or a Textract block
 */
public final class k_2 implements Consumer {

    public final int a;

    public final Object b;

    public k_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Variant 0 expects a State and a FaceLivenessDetectionException for
        // FaceLivenessDetectorKt.b. Any other value expects a StringBuilder and a Textract Block
        // for TextractResultTransformers.d. A mismatched pair throws ClassCastException.
        switch (a) {
            case 0:
                FaceLivenessDetectorKt.b((State) b, (FaceLivenessDetectionException) obj);
                return;
            default:
                TextractResultTransformers.d((StringBuilder) b, (Block) obj);
                return;
        }
    }
}
