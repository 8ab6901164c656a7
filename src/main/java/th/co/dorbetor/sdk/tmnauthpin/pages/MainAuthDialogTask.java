/*
 * A deferred action for MainAuthDialogFragment selected by kind. Kind 0 returns
 * endLivenessSession's result, and kind 1 forwards the fragment to
 * MainAuthDialogFragment.FrameAnalyzer and casts the result to Unit. Any other kind asks the
 * fragment's application for its image processor and returns Unit.INSTANCE.
 */
package th.co.dorbetor.sdk.tmnauthpin.pages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainAuthDialogTask implements Function0 {
    public final int kind;
    public final MainAuthDialogFragment value;

    public MainAuthDialogTask(MainAuthDialogFragment fragment, int kind) {
        this.kind = kind;
        this.value = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MainAuthDialogFragment.endLivenessSession(this.value);
            case 1:
                MainAuthDialogFragment.Companion companion = MainAuthDialogFragment.Companion;
                Object[] args = {this.value};
                Object obj = MainAuthDialogFragment.FrameAnalyzer(kit.core.common.engine.ops.InstantiationException.analyze(), args, -1489944980, kit.core.common.engine.ops.InstantiationException.analyze(), 1489945005, kit.core.common.engine.ops.InstantiationException.analyze(), kit.core.common.engine.ops.InstantiationException.analyze());
                return (Unit) obj;
            default:
                // Sets dispatchCounterNext from dispatchCounter before the work and
                // dispatchCounter from dispatchCounterNext after it. From dispatchCounter 0,
                // dispatchCounterNext becomes 59, then dispatchCounter becomes (59 + 63) % 128 =
                // 122.
                int id2 = MainAuthDialogFragment.dispatchCounter + 59;
                MainAuthDialogFragment.dispatchCounterNext = id2 % 128;
                int parity = id2 % 2;
                // The returned processor is not kept; this branch relies only on the call being
                // made.
                this.value.getApplication().getImageProcessor();
                Unit unit = Unit.INSTANCE;
                if (parity == 0) {
                    int divisionTrap = 47 / 0;
                }
                int next = MainAuthDialogFragment.dispatchCounterNext;
                // Same as (next + 63) % 128
                MainAuthDialogFragment.dispatchCounter = (((next | 0x3f) << 1) - (next ^ 0x3f)) % 128;
                return unit;
        }
    }
}
