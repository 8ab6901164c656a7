/*
 * Turns an UpgradeAccountErrorFragment plus a selector into a Kotlin no-argument callback that
 * forwards to the fragment's presenter: selector 0 calls analyze, and any other value calls
 * BuildConfig only while getContext returns non-null. Each path also rewrites the static
 * stateSlotA and stateSlotB fields shared by every instance.
 */
package th.co.dorbetor.sdk.register.face;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpgradeAccountErrorAction implements Function0 {
    public final UpgradeAccountErrorFragment fragment;
    public final int selector;

    public UpgradeAccountErrorAction(UpgradeAccountErrorFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    // The selector picks the callback; every path also advances the static state slots.
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                UpgradeAccountErrorFragment.stateSlotA = (UpgradeAccountErrorFragment.stateSlotB + 97) % 128;
                // The presenter is read when the callback runs; a null presenter here throws
                // NullPointerException.
                this.fragment.presenter.analyze();
                Unit unit = Unit.INSTANCE;
                int i = UpgradeAccountErrorFragment.stateSlotB;
                // Equals stateSlotB + 9, written as ((x | k) << 1) - (x ^ k).
                int i1 = ((i | 9) << 1) - (i ^ 9);
                UpgradeAccountErrorFragment.stateSlotA = i1 % 128;
                if (i1 % 2 != 0) {
                    throw null;
                }
                return unit;
            default:
                int i2 = UpgradeAccountErrorFragment.stateSlotB + 43;
                UpgradeAccountErrorFragment.stateSlotA = i2 % 128;
                UpgradeAccountErrorFragment fragment = this.fragment;
                if (i2 % 2 != 0) {
                    Context context = fragment.getContext();
                    int trap = 94 / 0;
                    if (context != null) {
                        fragment.presenter.BuildConfig();
                        int i3 = UpgradeAccountErrorFragment.stateSlotB;
                        UpgradeAccountErrorFragment.stateSlotA = ((i3 & 111) + (i3 | 111)) % 128;
                    }
                } else if (fragment.getContext() != null) {
                    fragment.presenter.BuildConfig();
                    int i4 = UpgradeAccountErrorFragment.stateSlotB;
                    UpgradeAccountErrorFragment.stateSlotA = ((i4 & 111) + (i4 | 111)) % 128;
                }
                Unit unit2 = Unit.INSTANCE;
                int i5 = UpgradeAccountErrorFragment.stateSlotA;
                // (x ^ k) + ((x & k) << 1) is x + k, so stateSlotB becomes (stateSlotA + 75) %
                // 128; e.g. stateSlotA 60 gives 135 % 128 = 7.
                int i6 = (i5 ^ 75) + ((i5 & 75) << 1);
                UpgradeAccountErrorFragment.stateSlotB = i6 % 128;
                if (i6 % 2 == 0) {
                    throw null;
                }
                return unit2;
        }
    }
}
