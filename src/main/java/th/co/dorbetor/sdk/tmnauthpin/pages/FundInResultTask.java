/*
 * A deferred action for FundInResultActivity chosen by kind. Kind 0 inflates the fund-in result
 * binding from the activity's layout inflater and returns it. Any other kind passes the activity
 * to FundInResultActivity.attemptAnalyze and returns its result cast to TmnUrlData.
 */
package th.co.dorbetor.sdk.tmnauthpin.pages;

import android.view.LayoutInflater;

import com.amplifyframework.ui.liveness.ui.LivenessChallenge;

import kotlin.jvm.functions.Function0;

import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData;
import th.co.dorbetor.sdk.tmnauthpin.databinding.ThCoTmnSdkActivityFundInResultBinding;

public final class FundInResultTask implements Function0 {
    public final int kind;
    public final FundInResultActivity value;

    public FundInResultTask(FundInResultActivity activity, int kind) {
        this.kind = kind;
        this.value = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Shares FundInResultActivity's static counters with ErrorLogTask. From
                // dispatchCounter 0, id is 91 and dispatchCounterNext becomes 91; the odd parity
                // skips the branch below, so a fresh binding is returned.
                int id = FundInResultActivity.dispatchCounter + 91;
                FundInResultActivity.dispatchCounterNext = id % 128;
                int parity = id % 2;
                LayoutInflater layoutInflater = this.value.getLayoutInflater();
                if (parity == 0) {
                    ThCoTmnSdkActivityFundInResultBinding.inflate(layoutInflater);
                    throw null;
                }
                return ThCoTmnSdkActivityFundInResultBinding.inflate(layoutInflater);
            default:
                char[] charTable = FundInResultActivity.charTable;
                Object[] args = new Object[1];
                args[0] = this.value;
                Object result = FundInResultActivity.attemptAnalyze(LivenessChallenge.attemptAnalyze(), LivenessChallenge.attemptAnalyze(), LivenessChallenge.attemptAnalyze(), LivenessChallenge.attemptAnalyze(), args, 302539125, -302539122);
                return (TmnUrlData) result;
        }
    }
}
