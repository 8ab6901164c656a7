/*
 * Forwards an InputOtpActivity to one of three static InputOtpActivity.attemptAnalyze calls,
 * picked by the mode fixed at construction, and returns the result cast to Unit. The three
 * branches have the same shape and differ only in the pair of int constants they pass. Modes 0 and
 * 1 are matched exactly, and every other value, negative included, runs the default branch.
 */
package th.co.dorbetor.sdk.connect.pages.otp;

import kit.core.common.engine.support.InterpolatorRes$TaskDescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InputOtpCallback implements Function0 {
    public final InputOtpActivity activity;
    public final int mode;

    public InputOtpCallback(InputOtpActivity inputOtpActivity, int mode) {
        this.mode = mode;
        this.activity = inputOtpActivity;
    }

    @Override
    public final Object invoke() {
        InputOtpActivity inputOtpActivity = this.activity;
        int i = this.mode;
        InputOtpActivity.Companion companion;
        // The mode selects which OTP screen action runs
        switch (i) {
            case 0: {
                companion = InputOtpActivity.Companion;
                Object[] args = {inputOtpActivity};
                // The locals hold the first three InterpolatorRes$TaskDescription.attemptAnalyze
                // results, and a fourth call is made inside the argument list. The values are
                // passed in the order first, second, fourth, third.
                int first = InterpolatorRes$TaskDescription.attemptAnalyze();
                int second = InterpolatorRes$TaskDescription.attemptAnalyze();
                int third = InterpolatorRes$TaskDescription.attemptAnalyze();
                // If the static call returns anything other than a Unit, the cast throws
                // ClassCastException.
                return (Unit) InputOtpActivity.attemptAnalyze(first, 490463678, second,
                        InterpolatorRes$TaskDescription.attemptAnalyze(), args, third, -490463677);
            }
            case 1: {
                companion = InputOtpActivity.Companion;
                Object[] args = {inputOtpActivity};
                int first = InterpolatorRes$TaskDescription.attemptAnalyze();
                int second = InterpolatorRes$TaskDescription.attemptAnalyze();
                int third = InterpolatorRes$TaskDescription.attemptAnalyze();
                // Only the two constants differ from mode 0; the argument order and the Unit cast
                // are the same.
                return (Unit) InputOtpActivity.attemptAnalyze(first, 353207816, second,
                        InterpolatorRes$TaskDescription.attemptAnalyze(), args, third, -353207811);
            }
            // Any mode other than 0 and 1 comes here.
            default: {
                companion = InputOtpActivity.Companion;
                Object[] args = {inputOtpActivity};
                int first = InterpolatorRes$TaskDescription.attemptAnalyze();
                int second = InterpolatorRes$TaskDescription.attemptAnalyze();
                int third = InterpolatorRes$TaskDescription.attemptAnalyze();
                // This uses its own constant pair, with the same argument layout as the other two
                // branches.
                return (Unit) InputOtpActivity.attemptAnalyze(first, -584990654, second,
                        InterpolatorRes$TaskDescription.attemptAnalyze(), args, third, 584990656);
            }
        }
    }
}
