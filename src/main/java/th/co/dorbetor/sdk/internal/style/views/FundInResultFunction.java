/*
 * Defers a call into the success fragment until invoke, capturing the fragment, a DSAParams value
 * and a response code at construction. invoke packs the fragment and the DSAParams into an
 * argument array and passes it to the fragment's static dispatch. The constants it uses depend on
 * whether the code is 0 or anything else.
 */
package th.co.dorbetor.sdk.internal.style.views;

import com.amplifyframework.ui.liveness.ml.FaceDetector;

import k.c.c.e.o.DSAParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FundInResultFunction implements Function0 {
    public final int $responseCode;
    public final FundInResultSuccessFragment $this;
    public final DSAParams $initialProgress;

    public FundInResultFunction(FundInResultSuccessFragment fundInResultSuccessFragment, DSAParams dSAParams, int i) {
        this.$responseCode = i;
        this.$this = fundInResultSuccessFragment;
        this.$initialProgress = dSAParams;
    }

    // Runs one of the fragment's actions, selected by $responseCode.
    @Override
    public final Object invoke() {
        DSAParams initialProgress = this.$initialProgress;
        FundInResultSuccessFragment fragment = this.$this;
        switch (this.$responseCode) {
            case 0: {
                Object[] args = new Object[] {
                        fragment, initialProgress
                };
                // Arguments are evaluated left to right, so the first getImageProcessor result
                // goes to dispatch's first parameter and the second to its third. The two inline
                // calls fill the second and fourth.
                int imageProcessor = FaceDetector.Anchor.getImageProcessor();
                int imageProcessor2 = FaceDetector.Anchor.getImageProcessor();
                // The cast to Unit throws ClassCastException if dispatch returns anything else.
                return (Unit) FundInResultSuccessFragment.dispatch(imageProcessor, FaceDetector.Anchor.getImageProcessor(), imageProcessor2, FaceDetector.Anchor.getImageProcessor(), 603486296, args, -603486290);

            }
            default: {
                Object[] args = new Object[]{
                        fragment, initialProgress
                };
                int imageProcessor = FaceDetector.Anchor.getImageProcessor();
                int imageProcessor2 = FaceDetector.Anchor.getImageProcessor();
                return (Unit) FundInResultSuccessFragment.dispatch(imageProcessor, FaceDetector.Anchor.getImageProcessor(), imageProcessor2, FaceDetector.Anchor.getImageProcessor(), -2027353445, args, 2027353447);

            }
        }
    }

}
