/*
 * Wraps a fragment and a response code into a no-argument Kotlin function. Invoking it calls the
 * fragment's static attemptAnalyze with the fragment as the only element of the argument array.
 * Which constant pair is passed depends on the code.
 */
package th.co.dorbetor.sdk.internal.style.views;

import k.c.c.e.o.CorrectionInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorAnalyzeFunction implements Function0 {
    /**
     * Only 0 is treated specially; every other value, negatives included, takes the default
     * branch.
     */
    public final int $responseCode;
    public final ErrorStyleCommonCashierFullScreenDialogFragment $this;

    public ErrorAnalyzeFunction(ErrorStyleCommonCashierFullScreenDialogFragment errorStyleCommonCashierFullScreenDialogFragment, int i) {
        this.$responseCode = i;
        this.$this = errorStyleCommonCashierFullScreenDialogFragment;
    }

    // Runs one of the fragment's actions, selected by $responseCode.
    @Override
    public final Object invoke() {
        switch (this.$responseCode) {
            case 0: {
                // The four getImageProcessor results are forwarded unchanged. The returned object
                // is cast to Unit, so any other result type throws ClassCastException.
                return (Unit) ErrorStyleCommonCashierFullScreenDialogFragment.attemptAnalyze(CorrectionInfo.StateListAnimator.getImageProcessor(), CorrectionInfo.StateListAnimator.getImageProcessor(), CorrectionInfo.StateListAnimator.getImageProcessor(), -391515624, 391515625, new Object[] {
                        this.$this
                }, CorrectionInfo.StateListAnimator.getImageProcessor());

            }
            default: {
                return (Unit) ErrorStyleCommonCashierFullScreenDialogFragment.attemptAnalyze(CorrectionInfo.StateListAnimator.getImageProcessor(), CorrectionInfo.StateListAnimator.getImageProcessor(), CorrectionInfo.StateListAnimator.getImageProcessor(), 1114014578, -1114014576, new Object[]{
                        this.$this
                }, CorrectionInfo.StateListAnimator.getImageProcessor());

            }
        }
    }

}
