/*
 * A deferred action for FundInResultActivity that, when invoked, picks one of two calls by kind
 * and passes the activity and two strings. Kind 0 forwards them with the code SDK0002 to
 * FundInResultActivity.attemptAnalyze and returns its result as Unit. Any other kind hands them
 * with SDK0000 to Byte.attemptAnalyze and returns Unit.INSTANCE.
 */
package th.co.dorbetor.sdk.tmnauthpin.pages;

import com.amplifyframework.ui.liveness.ui.LivenessChallenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorLogTask implements Function0 {
    public final int kind;
    public final FundInResultActivity value;
    public final String value2;
    public final String value3;

    public ErrorLogTask(FundInResultActivity activity, String value2, String value3, int kind) {
        this.kind = kind;
        this.value = activity;
        this.value2 = value2;
        this.value3 = value3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                char[] charTable = FundInResultActivity.charTable;
                Object[] args = new Object[4];
                args[0] = this.value;
                args[1] = "SDK0002";
                args[2] = this.value2;
                args[3] = this.value3;
                Object result = FundInResultActivity.attemptAnalyze(LivenessChallenge.attemptAnalyze(), LivenessChallenge.attemptAnalyze(), LivenessChallenge.attemptAnalyze(), LivenessChallenge.attemptAnalyze(), args, -330063386, 330063387);
                return (Unit) result;
            default:
                // Reads dispatchCounterNext and writes dispatchCounter, the reverse of
                // FundInResultTask's kind 0. With dispatchCounterNext at 0, id is 41,
                // dispatchCounter becomes 41, and the odd parity selects a last argument of 3.
                int id = FundInResultActivity.dispatchCounterNext + 41;
                FundInResultActivity.dispatchCounter = id % 128;
                if (id % 2 != 0) {
                    kit.core.common.engine.ops.Byte.attemptAnalyze(this.value, "SDK0000", this.value2, this.value3, 3);
                } else {
                    kit.core.common.engine.ops.Byte.attemptAnalyze(this.value, "SDK0000", this.value2, this.value3, 2);
                }
                return Unit.INSTANCE;
        }
    }
}
