/*
 * Packs a BaseLightWeightOcrFragment and a selector into a Kotlin Function0 so one class supplies
 * three values or actions for the fragment. Selector 0 returns a String from
 * BaseLightWeightOcrFragment.attemptAnalyze, selector 1 returns the parcelable stored under
 * CONFIG_DATA in the fragment's arguments, and any other value runs attemptAnalyze for its effect
 * and returns Unit. Along the way it rewrites the static stateCounter and checkCounter fields
 * shared across instances.
 */
package th.co.dorbetor.sdk.register.ocr.front;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import core.AppContainer;
import core.common.components.engine.ops.Context;
import k.c.c.e.o.OfLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BaseLightWeightOcrAction implements Function0 {
    public final BaseLightWeightOcrFragment fragment;
    public final int selector;

    public BaseLightWeightOcrAction(BaseLightWeightOcrFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    // The selector picks the callback; case 1 reads the config data passed in the fragment arguments.
    @Override
    public final Object invoke() {
        // Stays null when the fragment has no arguments, and that null becomes case 1's result.
        Context context = null;
        // Held as the androidx Fragment type so getArguments is called through the base class.
        Fragment fragment = this.fragment;
        switch (this.selector) {
            case 0:
                BaseLightWeightOcrFragment.Companion companion = BaseLightWeightOcrFragment.Companion;
                Object[] args = new Object[]{fragment};
                int first = OfLong.analyze();
                int second = OfLong.analyze();
                int third = OfLong.analyze();
                // analyze is called three times before the call and once inline, and the four
                // values are passed in a different order from the one they were fetched in.
                return (String) BaseLightWeightOcrFragment.attemptAnalyze(684912079, -684912079, args, second, first, OfLong.analyze(), third);
            case 1:
                int state = BaseLightWeightOcrFragment.stateCounter;
                BaseLightWeightOcrFragment.checkCounter = ((state ^ 71) + ((state & 71) << 1)) % 128;
                Bundle arguments = fragment.getArguments();
                // getArguments is null when no bundle was set; case 1 then returns null rather
                // than failing.
                if (arguments != null) {
                    BaseLightWeightOcrFragment.stateCounter = (BaseLightWeightOcrFragment.checkCounter + 11) % 128;
                    Parcelable parcelable;
                    // From API 33 the value is read through AppContainer.getConfigData instead of
                    // the untyped Bundle.getParcelable, which Android deprecated at that level.
                    if (Build.VERSION.SDK_INT >= 33) {
                        int state2 = BaseLightWeightOcrFragment.stateCounter;
                        BaseLightWeightOcrFragment.checkCounter = ((state2 & 125) + (state2 | 125)) % 128;
                        parcelable = (Parcelable) AppContainer.getConfigData(arguments);
                        int state3 = BaseLightWeightOcrFragment.stateCounter;
                        BaseLightWeightOcrFragment.checkCounter = ((state3 ^ 93) + ((state3 & 93) << 1)) % 128;
                    } else {
                        // The key must match the one used when the arguments were built; a missing
                        // key yields null.
                        parcelable = arguments.getParcelable("CONFIG_DATA");
                        BaseLightWeightOcrFragment.checkCounter = (BaseLightWeightOcrFragment.stateCounter + 63) % 128;
                    }
                    // Cast to the engine's Context type, not android.content.Context; a stored
                    // parcelable of another class throws ClassCastException.
                    context = (Context) parcelable;
                }
                return context;
            default:
                int state4 = BaseLightWeightOcrFragment.stateCounter;
                BaseLightWeightOcrFragment.checkCounter = ((state4 ^ 123) + ((state4 & 123) << 1)) % 128;
                Object[] args2 = new Object[]{fragment};
                int first2 = OfLong.analyze();
                int second2 = OfLong.analyze();
                int third2 = OfLong.analyze();
                BaseLightWeightOcrFragment.attemptAnalyze(1255329772, -1255329768, args2, second2, first2, OfLong.analyze(), third2);
                Unit unit = Unit.INSTANCE;
                int state5 = BaseLightWeightOcrFragment.stateCounter;
                // (x & k) + (x | k) equals x + k, so checkCounter becomes (stateCounter + 89) %
                // 128.
                int sum = (state5 & 89) + (state5 | 89);
                BaseLightWeightOcrFragment.checkCounter = sum % 128;
                if (sum % 2 == 0) {
                    throw null;
                }
                return unit;
        }
    }
}
