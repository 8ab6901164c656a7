/*
 * Wraps one deferred Kotlin no-argument callback that holds a checkout activity, a status code and
 * an error detail, and picks its behaviour from an integer selector fixed at construction.
 * Selector 0 hands the three values to the activity's error-action handler and returns its result.
 * Any other selector reports them under code SDK0000 through Subset.attemptAnalyze and returns
 * Unit.
 */
package th.co.dorbetor.sdk.tmnauthpin.pages.checkout;

import k.c.c.e.o.Subset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutErrorAction implements Function0 {
    /**
     * Read only in invoke: 0 routes to the activity's handler, and every other value takes the
     * SDK0000 reporting path.
     */
    public final int action;
    public final String errorDetail;
    public final CheckoutLandingActivity activity;
    public final String statusCode;

    public CheckoutErrorAction(CheckoutLandingActivity activity, String statusCode, String errorDetail, int action) {
        this.action = action;
        this.activity = activity;
        this.statusCode = statusCode;
        this.errorDetail = errorDetail;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String errorDetail = this.errorDetail;
        String statusCode = this.statusCode;
        CheckoutLandingActivity activity = this.activity;
        switch (this.action) {
            case 0:
                return CheckoutLandingActivity.handleErrorAction(activity, statusCode, errorDetail);
            default:
                // Counter update with an odd branch that always throws
                int next = CheckoutLandingActivity.primaryIndex + 11;
                // Writes the activity's shared static counter from primaryIndex + 11 modulo 128,
                // so primaryIndex 120 gives 131 % 128 = 3.
                CheckoutLandingActivity.secondaryIndex = next % 128;
                if (next % 2 != 0) {
                    Subset.attemptAnalyze(activity, "SDK0000", statusCode, errorDetail);
                    Unit unit = Unit.INSTANCE;
                    throw null;
                }
                Subset.attemptAnalyze(activity, "SDK0000", statusCode, errorDetail);
                return Unit.INSTANCE;
        }
    }
}
