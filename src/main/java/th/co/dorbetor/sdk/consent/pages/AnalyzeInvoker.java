/*
 * Wraps a ConsentBindingActivity as a Kotlin no-argument function. Its invoke forwards the
 * activity, boxed in a one-element Object array, to the static ConsentBindingActivity.analyze,
 * along with a constant integer pair chosen by the index fixed at construction. Index 0 yields
 * Unit, index 1 a GetField and any other index a String, so callers must read the returned Object
 * according to the index they passed.
 */
package th.co.dorbetor.sdk.consent.pages;

import k.c.c.e.o.GetField;
import k.c.c.e.o.Mac;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnalyzeInvoker implements Function0 {
    public final int index;
    public final ConsentBindingActivity activity;

    public AnalyzeInvoker(ConsentBindingActivity consentBindingActivity, int i) {
        this.index = i;
        this.activity = consentBindingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ConsentBindingActivity activity = this.activity;
        // Each index routes to a different analyze entry with its own selector pair
        switch (this.index) {
            case 0:
                ConsentBindingActivity.Companion companion = ConsentBindingActivity.Companion;
                Object[] moveToNextValue = {activity};
                return (Unit) ConsentBindingActivity.analyze(Mac.BuildConfig(), Mac.BuildConfig(),
                        Mac.BuildConfig(), moveToNextValue, 2080052716, -2080052716, Mac.BuildConfig());
            case 1:
                ConsentBindingActivity.Companion companion2 = ConsentBindingActivity.Companion;
                Object[] put = {activity};
                return (GetField) ConsentBindingActivity.analyze(Mac.BuildConfig(), Mac.BuildConfig(),
                        Mac.BuildConfig(), put, 142345165, -142345163, Mac.BuildConfig());
            // Any index other than 0 or 1, negative ones included, lands in this String branch.
            default:
                ConsentBindingActivity.Companion companion3 = ConsentBindingActivity.Companion;
                Object[] put2 = {activity};
                return (String) ConsentBindingActivity.analyze(Mac.BuildConfig(), Mac.BuildConfig(),
                        Mac.BuildConfig(), put2, -144676269, 144676275, Mac.BuildConfig());
        }
    }
}
