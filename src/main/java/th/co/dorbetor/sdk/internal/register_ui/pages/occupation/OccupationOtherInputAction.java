/*
 * Turns the text typed on the free-text occupation page into an activity result. It is packaged as
 * a Kotlin no-argument function whose branch is picked by kind. A nonzero kind first asks the
 * fragment's static dispatch routine whether to go on, then reads the typed text through the
 * fragment's binding, puts it in an Intent and finishes the host activity. Kind zero returns
 * whatever dispatch yields. The nonzero path also advances the fragment's shared static counters
 * rotateIndex and rotateSeed, each reduced modulo 128.
 */
package th.co.dorbetor.sdk.internal.register_ui.pages.occupation;

import android.app.Activity;
import android.content.Intent;

import kit.common.core.elements.objects.Init;
import kit.common.core.elements.objects.TextInputBinding;
import kit.common.core.elements.objects.TextInputView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkFragmentOccupationOtherInputBinding;

public final class OccupationOtherInputAction implements Function0 {
    /**
     * Chooses the invoke branch: zero hands off to dispatch, and any other value returns the
     * entered text.
     */
    public final int kind;
    public final OccupationOtherInputFragment fragment;

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            int[] keys = new int[]{Init.nextKey(), Init.nextKey()};
            Object[] args = new Object[]{this.fragment};
            // A false answer from dispatch ends the action early, leaving the activity open with
            // no result set.
            if (!(Boolean) OccupationOtherInputFragment.dispatch(Init.nextKey(), keys[0], 421333478, -421333476, args, Init.nextKey(), keys[1])) return Unit.INSTANCE;
            ThCoTmnSdkFragmentOccupationOtherInputBinding binding = this.fragment.binding;
            String s = null;
            if (binding != null) {
                int next = OccupationOtherInputFragment.rotateIndex + 51;
                int seed = next % 128;
                OccupationOtherInputFragment.rotateSeed = seed;
                TextInputView input = binding.otherInput;
                if (next % 2 != 0) {
                    int n2 = 27 / 0;
                }
                if (input != null) {
                    // Adds 71 modulo 128, because twice (a | b) minus (a ^ b) equals a + b; seed
                    // 100 gives 171 % 128 = 43.
                    OccupationOtherInputFragment.rotateIndex = (((seed | 0x47) << 1) - (seed ^ 0x47)) % 128;
                    s = String.valueOf(((TextInputBinding) input.binding.getValue()).inputText.getText());
                    int current = OccupationOtherInputFragment.rotateSeed;
                    OccupationOtherInputFragment.rotateIndex = (((current | 0x49) << 1) - (current ^ 0x49)) % 128;
                }
            }
            // A null binding or input field yields an empty string, so the extra is never null.
            if (s == null) {
                OccupationOtherInputFragment.rotateIndex = (OccupationOtherInputFragment.rotateSeed + 35) % 128;
                s = "";
            }
            OccupationOtherInputFragment.rotateIndex = (OccupationOtherInputFragment.rotateSeed + 73) % 128;
            // Sends the entered occupation back to the calling activity.
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                Intent intent = new Intent();
                intent.putExtra("selected_occupation", s);
                Unit unit = Unit.INSTANCE;
                // -1 is Activity.RESULT_OK; the caller finds the text under the
                // selected_occupation key.
                activity.setResult(-1, intent);
                activity.finish();
                int index = OccupationOtherInputFragment.rotateIndex;
                // (a & b) + (a | b) equals a + b, so this adds 11 modulo 128.
                OccupationOtherInputFragment.rotateSeed = ((index & 0xb) + (index | 0xb)) % 128;
            }
            int seedValue = OccupationOtherInputFragment.rotateSeed;
            // (a ^ b) plus twice (a & b) also equals a + b, so this adds 19 modulo 128.
            OccupationOtherInputFragment.rotateIndex = ((seedValue ^ 0x13) + ((seedValue & 0x13) << 1)) % 128;
            return Unit.INSTANCE;
        }
        int[] keys = new int[]{Init.nextKey(), Init.nextKey()};
        Object[] args = new Object[]{this.fragment};
        return (Unit) OccupationOtherInputFragment.dispatch(Init.nextKey(), keys[0], 1425134078, -1425134075, args, Init.nextKey(), keys[1]);
    }

    public OccupationOtherInputAction(OccupationOtherInputFragment occupationOtherInputFragment, int n) {
        this.kind = n;
        this.fragment = occupationOtherInputFragment;
    }
}
