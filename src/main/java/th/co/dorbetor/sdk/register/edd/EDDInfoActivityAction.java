/*
 * Turns an EDDInfoActivity into a no-argument Kotlin callback, and the selector set at
 * construction decides which of four branches invoke() runs. Selector 0, selector 1 and the
 * default branch each read the activity's analyzer at call time, call one method on it only when
 * it is non-null, and return Unit. Selector 2 passes the activity to the static
 * EDDInfoActivity.attemptAnalyze and casts its result to Unit. The other branches rewrite the
 * shared static counters phaseA and phaseB, each reduced modulo 128.
 */
package th.co.dorbetor.sdk.register.edd;

import k.c.c.e.o.OfDouble;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EDDInfoActivityAction implements Function0 {
    public final EDDInfoActivity activity;
    /**
     * Values 0, 1 and 2 each have their own branch; any other value runs the default branch.
     */
    public final int selector;

    public EDDInfoActivityAction(EDDInfoActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    // The selector picks the callback; every path also advances the static phase counters.
    @Override
    public final Object invoke() {
        EDDInfoActivity activity = this.activity;
        switch (this.selector) {
            case 0:
                int i = EDDInfoActivity.phaseA;
                // Equals phaseA + 59, since xor plus the doubled and is plain addition; phaseA 100
                // gives 159 % 128 = 31.
                EDDInfoActivity.phaseB = ((i ^ 59) + ((i & 59) << 1)) % 128;
                OfDouble analyzer = activity.analyzer;
                if (analyzer != null) {
                    int i2 = EDDInfoActivity.phaseB;
                    // Same as phaseB + 41 written in and-plus-or form.
                    EDDInfoActivity.phaseA = ((i2 & 41) + (i2 | 41)) % 128;
                    analyzer.FrameAnalyzer();
                } else {
                    EDDInfoActivity.phaseB = ((i & 67) + (i | 67)) % 128;
                }
                Unit unit = Unit.INSTANCE;
                int i3 = EDDInfoActivity.phaseA;
                EDDInfoActivity.phaseB = ((i3 & 95) + (i3 | 95)) % 128;
                return unit;
            case 1:
                int i4 = (EDDInfoActivity.phaseB + 31) % 128;
                EDDInfoActivity.phaseA = i4;
                OfDouble analyzer2 = activity.analyzer;
                if (analyzer2 != null) {
                    i4 += 87;
                    EDDInfoActivity.phaseB = i4 % 128;
                    analyzer2.BuildConfig();
                    int i5 = EDDInfoActivity.phaseB;
                    // Same as phaseB + 29, since twice the or minus the xor equals the sum.
                    EDDInfoActivity.phaseA = (((i5 | 29) << 1) - (i5 ^ 29)) % 128;
                } else {
                    i4 += 45;
                    EDDInfoActivity.phaseB = i4 % 128;
                }
                Unit unit2 = Unit.INSTANCE;
                EDDInfoActivity.phaseB = (EDDInfoActivity.phaseA + 73) % 128;
                return unit2;
            case 2:
                EDDInfoActivity.Companion companion = EDDInfoActivity.Companion;
                Object[] args = new Object[]{activity};
                int first = core.common.components.engine.ops.StringBuilder.analyze();
                int second = core.common.components.engine.ops.StringBuilder.analyze();
                int third = core.common.components.engine.ops.StringBuilder.analyze();
                // Arguments go in the order fourth, second, third, first analyze() result,
                // followed by two fixed constants.
                return (Unit) EDDInfoActivity.attemptAnalyze(core.common.components.engine.ops.StringBuilder.analyze(), args, second, third, first, 152232089, -152232087);
            default:
                int i6 = EDDInfoActivity.phaseB;
                int i7 = i6 + 125;
                EDDInfoActivity.phaseA = i7 % 128;
                OfDouble analyzer3 = activity.analyzer;
                int i8;
                // Both parity arms are identical: without an analyzer the old phaseB plus 45 is
                // stored, otherwise getImageProcessor runs and the current phaseB plus 121 is
                // stored.
                if (i7 % 2 != 0) {
                    if (analyzer3 == null) {
                        i8 = (i6 ^ 45) + ((i6 & 45) << 1);
                    } else {
                        analyzer3.getImageProcessor();
                        i8 = EDDInfoActivity.phaseB + 121;
                    }
                } else if (analyzer3 == null) {
                    i8 = (i6 ^ 45) + ((i6 & 45) << 1);
                } else {
                    analyzer3.getImageProcessor();
                    i8 = EDDInfoActivity.phaseB + 121;
                }
                EDDInfoActivity.phaseA = i8 % 128;
                return Unit.INSTANCE;
        }
    }
}
