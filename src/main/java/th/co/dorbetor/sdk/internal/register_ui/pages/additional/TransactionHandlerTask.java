/*
 * Supplies two no-argument callbacks bound to a ClientTransactionHandler, chosen by the index
 * fixed at construction. Both wrap the handler alone in a one-element array and pass it to
 * RegisterAdditionalInfoUiActivity.attemptAnalyze. They differ only in the constant pair, so index
 * 0 selects one pair and every other index selects the other.
 */
package th.co.dorbetor.sdk.internal.register_ui.pages.additional;

import com.amplifyframework.ui.liveness.ml.FaceDetector;

import k.c.c.e.o.ClientTransactionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback holder bound to a transaction handler; the case index selects which callback runs.
 */
public final class TransactionHandlerTask implements Function0 {
    public final int caseIndex;
    /**
     * The only value handed to attemptAnalyze; no activity is passed.
     */
    public final ClientTransactionHandler handler;

    public TransactionHandlerTask(ClientTransactionHandler handler, int idx) {
        this.caseIndex = idx;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        ClientTransactionHandler handler = this.handler;
        switch (caseIndex) {
            case 0: {
                Object[] args = {handler};
                // The three reads are passed third, first, second, behind a fourth read taken
                // during argument evaluation, and the result is cast to Unit.
                int imageProcessor = FaceDetector.Anchor.getImageProcessor();
                int imageProcessor1 = FaceDetector.Anchor.getImageProcessor();
                int imageProcessor2 = FaceDetector.Anchor.getImageProcessor();
                return (Unit) RegisterAdditionalInfoUiActivity.attemptAnalyze(FaceDetector.Anchor.getImageProcessor(),
                        1883575898, args, imageProcessor2, imageProcessor, imageProcessor1, -1883575898);
            }
            default: {
                Object[] args = {handler};
                int imageProcessor = FaceDetector.Anchor.getImageProcessor();
                int imageProcessor1 = FaceDetector.Anchor.getImageProcessor();
                int imageProcessor2 = FaceDetector.Anchor.getImageProcessor();
                return (Unit) RegisterAdditionalInfoUiActivity.attemptAnalyze(FaceDetector.Anchor.getImageProcessor(),
                        -328857576, args, imageProcessor2, imageProcessor, imageProcessor1, 328857577);
            }
        }
    }
}
