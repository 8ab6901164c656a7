/*
 * Chooses which fund-in screen the view in the inherited attemptAnalyze field shows for a
 * BankInAppFundIn. Along every path it also steps two static counters by fixed offsets modulo 128.
 * When no view is attached, nothing is shown and only the counters move.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.text.StringsKt;

import app.core.data.network.api.ErrorInfo;
import app.core.data.network.api.Response;

import th.co.dorbetor.sdk.internal.common.model.bankinappfundin.BankInAppFundIn;
import th.co.dorbetor.sdk.internal.common.model.bankinappfundin.FundInBankData;

public final class ViewStructure extends ViewParent.StateListAnimator {
    /**
     * Both static fields are shared by every instance. After each update in this method they stay
     * within 0 to 127, because every assignment takes a non-negative sum modulo 128.
     */
    private static int counter = 1;
    private static int state;

    // Opens the single-bank fund-in when a bank code is set, else the bank list, else shows an error.
    @Override
    public final void FrameAnalyzer(@org.jetbrains.annotations.Nullable BankInAppFundIn bankInAppFundIn) {
        int state = ViewStructure.state;
        // ((a | b) << 1) - (a ^ b) equals a + b, so i is state plus 0x51. With state 0 that gives
        // 81, and counter becomes 81 % 128 = 81.
        int i = ((state | 0x51) << 1) - (state ^ 0x51);
        int i1 = i % 128;
        counter = i1;
        if (i % 2 == 0) {
            ViewParent.ActionBar view = this.attemptAnalyze;
            throw null;
        }
        ViewParent.ActionBar view = this.attemptAnalyze;
        if (view != null) {
            java.lang.String bankCode;
            // A null argument is treated the same as one with no bank code.
            if (bankInAppFundIn != null) {
                ViewStructure.state = ((i1 & 0x53) + (i1 | 0x53)) % 128;
                bankCode = bankInAppFundIn.getBankCode();
                ViewStructure.state = (counter + 33) % 128;
            } else {
                counter = ((state ^ 0x4d) + ((state & 0x4d) << 1)) % 128;
                bankCode = null;
            }
            if (bankCode != null) {
                int i2 = ViewStructure.state + 75;
                counter = i2 % 128;
                if (i2 % 2 == 0) {
                    boolean blank = StringsKt.isBlank(bankCode);
                    int i3 = 90 / 0;
                    if (!blank) {
                        counter = (ViewStructure.state + 61) % 128;
                        view.openBankInAppFundIn();
                        return;
                    }
                } else if (!StringsKt.isBlank(bankCode)) {
                    counter = (ViewStructure.state + 61) % 128;
                    view.openBankInAppFundIn();
                    return;
                }
            }
            ViewStructure.state = (counter + 23) % 128;
            FundInBankData inAppFundData;
            if (bankInAppFundIn != null) {
                inAppFundData = bankInAppFundIn.getFundInBankData();
                int state1 = ViewStructure.state;
                counter = (((state1 | 0x17) << 1) - (state1 ^ 0x17)) % 128;
            } else {
                inAppFundData = null;
            }
            if (inAppFundData != null) {
                int current = counter;
                ViewStructure.state = (((current | 0x1f) << 1) - (current ^ 0x1f)) % 128;
                // The bank list opens only when fund data exists and its bank list is not flagged
                // invalid.
                if (!inAppFundData.isBankDataListInvalid()) {
                    view.openAllBank();
                    return;
                }
            }
            // Reached when there is no usable bank code and either the fund data is absent or its
            // list is flagged invalid. The error response carries code SDK0003 and no payload.
            view.showFullscreenError(new Response<>(new ErrorInfo("SDK0003", null, null, null), null));
            ViewStructure.state = (counter + 83) % 128;
            return;
        }
        // With no attached view, the method only sets state, to the counter value computed at
        // entry plus 69, modulo 128.
        i1 += 69;
        ViewStructure.state = i1 % 128;
    }
}
