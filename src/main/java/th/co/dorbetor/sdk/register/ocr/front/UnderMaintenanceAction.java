/*
 * Adapts an UnderMaintenanceFragment to a no-argument Kotlin callback, where selector 0 runs one
 * branch and every other value runs the default. Each branch reads one static counter, stores a
 * shifted copy modulo 128 into the other, and uses the parity of the unreduced sum to choose its
 * path.
 */
package th.co.dorbetor.sdk.register.ocr.front;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnderMaintenanceAction implements Function0 {
    public final UnderMaintenanceFragment fragment;
    public final int selector;

    public UnderMaintenanceAction(UnderMaintenanceFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    // Both callbacks navigate back; they differ only in how the static state counters advance.
    @Override
    public final Object invoke() {
        UnderMaintenanceFragment underMaintenanceFragment = this.fragment;
        switch (this.selector) {
            case 0:
                int i = UnderMaintenanceFragment.nextState;
                // Same as nextState + 77. For nextState = 61 this gives 138 % 128 = 10.
                int i2 = (i ^ 77) + ((i & 77) << 1);
                UnderMaintenanceFragment.lastState = i2 % 128;
                // Parity is taken from the sum before the navigation call, so it reflects the
                // counter value seen at the start of this call.
                int parity = i2 % 2;
                underMaintenanceFragment.navigateBack();
                Unit unit = Unit.INSTANCE;
                if (parity != 0) {
                    throw null;
                }
                int i3 = UnderMaintenanceFragment.nextState;
                // Equals nextState + 41, read fresh after navigateBack returns.
                int i4 = (i3 & 41) + (i3 | 41);
                UnderMaintenanceFragment.lastState = i4 % 128;
                if (i4 % 2 != 0) {
                    int trap = 33 / 0;
                }
                return unit;
            default:
                int i5 = UnderMaintenanceFragment.lastState;
                // Equals lastState + 15; lastState 10 gives 25, which is odd, so the else arm
                // runs.
                int i6 = (i5 ^ 15) + ((i5 & 15) << 1);
                UnderMaintenanceFragment.nextState = i6 % 128;
                Unit unit2;
                if (i6 % 2 == 0) {
                    underMaintenanceFragment.navigateBack();
                    unit2 = Unit.INSTANCE;
                    int trap2 = 35 / 0;
                } else {
                    underMaintenanceFragment.navigateBack();
                    unit2 = Unit.INSTANCE;
                }
                return unit2;
        }
    }
}
