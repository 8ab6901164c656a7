/*
 * Wraps one of two no-argument actions on a ForgotPinSetPinActivity, picked by the mode given at
 * construction. Mode 0 triggers the activity's back navigation and returns Unit, rewriting the
 * shared static counters flowSeed and flowState before and after it. Every other mode forwards the
 * activity to a static ForgotPinSetPinActivity method and returns its result cast to
 * ThCoTmnSdkActivitySetPinBinding.
 */
package th.co.dorbetor.sdk.connect.pages.forgotpin.setpin;

import kit.core.common.engine.support.PendingIntent$ActionBar$5$4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import th.co.dorbetor.sdk.connect.databinding.ThCoTmnSdkActivitySetPinBinding;

public final class ForgotPinSetPinCallback implements Function0 {
    public final ForgotPinSetPinActivity activity;
    public final int mode;

    public ForgotPinSetPinCallback(ForgotPinSetPinActivity forgotPinSetPinActivity, int mode) {
        this.mode = mode;
        this.activity = forgotPinSetPinActivity;
    }

    @Override
    public final Object invoke() {
        ForgotPinSetPinActivity forgotPinSetPinActivity = this.activity;
        switch (this.mode) {
            case 0: {
                // flowSeed and flowState form an integrity check; unexpected states throw
                int seed = ForgotPinSetPinActivity.flowSeed;
                // A XOR plus twice the AND is the plain sum, so this is (seed + 23) % 128; with
                // seed 0, flowState becomes 23.
                ForgotPinSetPinActivity.flowState = ((seed ^ 23) + ((seed & 23) << 1)) % 128;
                forgotPinSetPinActivity.onBackPressed();
                Unit unit = Unit.INSTANCE;
                int state = ForgotPinSetPinActivity.flowState;
                // This is also a plain sum. With state 23, next is 132 and flowSeed becomes 4, and
                // because 132 is even the division by zero below throws ArithmeticException after
                // the back press has already run.
                int next = (state ^ 109) + ((state & 109) << 1);
                ForgotPinSetPinActivity.flowSeed = next % 128;
                if (next % 2 == 0) {
                    int trap = 11 / 0;
                }
                return unit;
            }
            default: {
                int initToken = ForgotPinSetPinActivity.initToken;
                Object[] args = {forgotPinSetPinActivity};
                int first = PendingIntent$ActionBar$5$4.BuildConfig();
                int second = PendingIntent$ActionBar$5$4.BuildConfig();
                // The four PendingIntent$ActionBar$5$4.BuildConfig results are passed in positions
                // that differ from their call order, and a non-binding result fails the cast.
                return (ThCoTmnSdkActivitySetPinBinding) ForgotPinSetPinActivity.BuildConfig(args,
                        PendingIntent$ActionBar$5$4.BuildConfig(), -638078554, second, 638078554,
                        PendingIntent$ActionBar$5$4.BuildConfig(), first);
            }
        }
    }
}
