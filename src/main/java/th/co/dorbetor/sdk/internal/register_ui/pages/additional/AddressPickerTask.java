/*
 * Supplies no-argument callbacks for the additional-info screen, one class serving several
 * callbacks chosen by the index fixed at construction. Indexes 0 to 3 each wrap the activity in a
 * one-element array and send it to RegisterAdditionalInfoUiActivity.attemptAnalyze with their own
 * constant pair. Any other index opens the address picker directly while stepping the activity's
 * shared static counters lastState and nextState.
 */
package th.co.dorbetor.sdk.internal.register_ui.pages.additional;

import com.amplifyframework.ui.liveness.ml.FaceDetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback holder for the additional info screen; the case index selects which callback runs.
 */
public final class AddressPickerTask implements Function0 {
    /**
     * Read on every invoke; any value outside 0 to 3 falls to the default branch.
     */
    public final int caseIndex;
    public final RegisterAdditionalInfoUiActivity activity;

    public AddressPickerTask(RegisterAdditionalInfoUiActivity outer, int idx) {
        this.caseIndex = idx;
        this.activity = outer;
    }

    @Override
    public final Object invoke() {
        RegisterAdditionalInfoUiActivity activity = this.activity;
        switch (caseIndex) {
            case 0: {
                // Routed through the activity's dispatch table
                Object[] args = {activity};
                // Cases 0 to 3 share this pattern: the three reads are passed third, first,
                // second, after a fourth read made during argument evaluation, and the result is
                // cast to Unit.
                int imageProcessor = FaceDetector.Anchor.getImageProcessor();
                int imageProcessor1 = FaceDetector.Anchor.getImageProcessor();
                int imageProcessor2 = FaceDetector.Anchor.getImageProcessor();
                return (Unit) RegisterAdditionalInfoUiActivity.attemptAnalyze(FaceDetector.Anchor.getImageProcessor(),
                        2119143778, args, imageProcessor2, imageProcessor, imageProcessor1, -2119143758);
            }
            case 1: {
                Object[] args = {activity};
                int imageProcessor = FaceDetector.Anchor.getImageProcessor();
                int imageProcessor1 = FaceDetector.Anchor.getImageProcessor();
                int imageProcessor2 = FaceDetector.Anchor.getImageProcessor();
                return (Unit) RegisterAdditionalInfoUiActivity.attemptAnalyze(FaceDetector.Anchor.getImageProcessor(),
                        -1020660251, args, imageProcessor2, imageProcessor, imageProcessor1, 1020660255);
            }
            case 2: {
                Object[] args = {activity};
                int imageProcessor = FaceDetector.Anchor.getImageProcessor();
                int imageProcessor1 = FaceDetector.Anchor.getImageProcessor();
                int imageProcessor2 = FaceDetector.Anchor.getImageProcessor();
                return (Unit) RegisterAdditionalInfoUiActivity.attemptAnalyze(FaceDetector.Anchor.getImageProcessor(),
                        -555072434, args, imageProcessor2, imageProcessor, imageProcessor1, 555072441);
            }
            case 3: {
                Object[] args = {activity};
                int imageProcessor = FaceDetector.Anchor.getImageProcessor();
                int imageProcessor1 = FaceDetector.Anchor.getImageProcessor();
                int imageProcessor2 = FaceDetector.Anchor.getImageProcessor();
                return (Unit) RegisterAdditionalInfoUiActivity.attemptAnalyze(FaceDetector.Anchor.getImageProcessor(),
                        -1199111484, args, imageProcessor2, imageProcessor, imageProcessor1, 1199111486);
            }
            default: {
                // State counters are advanced around the call
                int nextState = RegisterAdditionalInfoUiActivity.nextState;
                // (x & 0x51) + (x | 0x51) equals x + 0x51, so lastState becomes (nextState + 81) %
                // 128; for nextState 10 the parts are 0 and 91, giving 91.
                RegisterAdditionalInfoUiActivity.lastState = ((nextState & 0x51) + (nextState | 0x51)) % 128;
                // The picker is prepared before showAddressPicker is called, and showAddressPicker
                // is passed 1.
                activity.prepareAddressPicker();
                activity.showAddressPicker(1);
                Unit unit = Unit.INSTANCE;
                // nextState becomes (lastState + 31) % 128, computed after both picker calls;
                // lastState 100 gives 131 and so 3.
                int state = RegisterAdditionalInfoUiActivity.lastState + 31;
                RegisterAdditionalInfoUiActivity.nextState = state % 128;
                if (state % 2 == 0) {
                    int divided = 14 / 0;
                }
                return unit;
            }
        }
    }
}
