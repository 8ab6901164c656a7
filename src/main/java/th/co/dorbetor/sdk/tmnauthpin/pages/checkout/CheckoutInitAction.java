/*
 * Deferred callback bound to a checkout activity, whose integer selector picks one of three
 * results when it is invoked. Selector 0 returns the activity's lazily created value. Selector 1
 * inflates the checkout view binding with the activity's layout inflater, updates the activity's
 * static secondaryIndex twice along the way, and returns the binding. Any other selector calls the
 * activity's static getImageProcessor with the activity as its only argument, plus four
 * FrameAnalyzer values and two constants, and casts the result to TmnUrlData.
 */
package th.co.dorbetor.sdk.tmnauthpin.pages.checkout;

import kit.core.common.engine.ops.NonNull$ActionBar;

import kotlin.jvm.functions.Function0;

import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData;
import th.co.dorbetor.sdk.tmnauthpin.databinding.ThCoTmnSdkActivityCheckoutBinding;

public final class CheckoutInitAction implements Function0 {
    public final int action;
    public final CheckoutLandingActivity activity;

    public CheckoutInitAction(CheckoutLandingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CheckoutLandingActivity activity = this.activity;
        switch (this.action) {
            case 0:
                return CheckoutLandingActivity.createLazyValue(activity);
            case 1:
                {
                    // Counter updates; the odd branches divide by zero on purpose
                    int index = CheckoutLandingActivity.primaryIndex;
                    // (a & b) + (a | b) always equals a + b, so this is primaryIndex + 0x7d (125),
                    // reduced modulo 128 on the next line; for example, primaryIndex 10 gives 135,
                    // then 7.
                    int next = (index & 0x7d) + (index | 0x7d);
                    CheckoutLandingActivity.secondaryIndex = next % 128;
                    int parity = next % 2;
                    // Uses the activity's own inflater, and this binding is the value case 1
                    // returns.
                    ThCoTmnSdkActivityCheckoutBinding binding = ThCoTmnSdkActivityCheckoutBinding.inflate(activity.getLayoutInflater());
                    if (parity != 0) {
                        int trap = 68 / 0;
                    }
                    int laterIndex = CheckoutLandingActivity.primaryIndex;
                    // Same sum identity, here primaryIndex + 0x25 (37); primaryIndex 100 gives 137
                    // and secondaryIndex 9.
                    int laterNext = (laterIndex & 0x25) + (laterIndex | 0x25);
                    CheckoutLandingActivity.secondaryIndex = laterNext % 128;
                    if (laterNext % 2 != 0) {
                        int trap = 31 / 0;
                    }
                    return binding;
                }
            default:
                {
                    char[] table = CheckoutLandingActivity.charTable;
                    Object[] args = {activity};
                    int first = NonNull$ActionBar.FrameAnalyzer();
                    int second = NonNull$ActionBar.FrameAnalyzer();
                    // The cast is checked by the language, so a result of any other type raises
                    // ClassCastException here, not later at the caller.
                    return (TmnUrlData) CheckoutLandingActivity.getImageProcessor(first, NonNull$ActionBar.FrameAnalyzer(),
                            second, args, -252354424, NonNull$ActionBar.FrameAnalyzer(), 252354425);
                }
        }
    }
}
