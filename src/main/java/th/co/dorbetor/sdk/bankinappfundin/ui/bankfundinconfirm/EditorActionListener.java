/*
 * One OnEditorActionListener class serves four screens, and type decides how target and argument
 * are cast and what happens when the keyboard action fires. Type 0 packs the confirm fragment, its
 * action, the view, the boxed action id and the key event into an array for
 * BankFundInConfirmFragment.dispatch. Type 1 delegates to
 * RegisterAdditionalInfoUiActivity.bindInputField. Type 2 and the default case clear focus on
 * their personal-info fragment and post a PersonalInfoRunnable 500 ms later, reporting the event
 * as handled only when the action id matches. Those two cases also update the static counters of
 * their fragment classes.
 */
package th.co.dorbetor.sdk.bankinappfundin.ui.bankfundinconfirm;

import android.os.Handler;
import android.view.KeyEvent;
import android.widget.TextView;

import k.c.c.e.o.ClientTransactionHandler;

import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkFragmentPersonalInfoBinding;
import th.co.dorbetor.sdk.internal.register_ui.pages.additional.RegisterAdditionalInfoUiActivity;
import th.co.dorbetor.sdk.register.ocr.personalinfo.PersonalInfoRunnable;
import th.co.dorbetor.sdk.register.ocr.personalinfo.RegisterPersonalInfoFragment;
import th.co.dorbetor.sdk.register.ocr_uplift.personalinfo.UpliftPersonalInfoFragment;

// Shared editor action listener; the type picks the screen it handles.
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    /**
     * Screen object whose class depends on type (confirm fragment, activity or personal-info
     * fragment); a mismatched pairing throws ClassCastException in onEditorAction.
     */
    public final Object target;
    /**
     * Second object, also cast by type: a BankFundInConfirmAction, a ClientTransactionHandler or a
     * personal-info binding.
     */
    public final Object argument;

    public EditorActionListener(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Stays false unless type 2 or the default case sees its matching action id.
        boolean handled = false;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    int state = BankFundInConfirmFragment.primaryState;
                    Object[] args = new Object[5];
                    // actionId is boxed because dispatch takes its arguments as an Object array.
                    Integer boxedActionId = actionId;
                    args[0] = (BankFundInConfirmFragment) target;
                    args[1] = (BankFundInConfirmAction) argument;
                    args[2] = view;
                    args[3] = boxedActionId;
                    args[4] = event;
                    int firstValue = core.ThreadGroup.getOnChallengeFailed();
                    int secondValue = core.ThreadGroup.getOnChallengeFailed();
                    int thirdValue = core.ThreadGroup.getOnChallengeFailed();
                    // The result of dispatch is cast to Boolean and auto-unboxed, so a null result
                    // would throw NullPointerException.
                    return (Boolean) BankFundInConfirmFragment.dispatch(core.ThreadGroup.getOnChallengeFailed(),
                            thirdValue, secondValue, 1466892814, firstValue, args, -1466892790);
                }
            case 1:
                return RegisterAdditionalInfoUiActivity.bindInputField((RegisterAdditionalInfoUiActivity) target,
                        (ClientTransactionHandler) argument, view, actionId, event);
            case 2:
                {
                    int state = RegisterPersonalInfoFragment.secondaryState;
                    // Equals state + 91; an odd sum makes 2 the handled id and an even sum makes
                    // it 5, matching the platform's IME_ACTION_GO and IME_ACTION_NEXT. For
                    // example, 10 gives 101, which is odd, so only actionId 2 is handled.
                    int nextState = (state & 0x5b) + (state | 0x5b);
                    RegisterPersonalInfoFragment.primaryState = nextState % 128;
                    if (nextState % 2 != 0 ? actionId == 2 : actionId == 5) {
                        ((RegisterPersonalInfoFragment) target).clearFocus();
                        // A Handler made without a Looper binds to the calling thread's looper,
                        // which is the UI thread for editor callbacks; the runnable runs 500 ms
                        // later with 0 as its second argument.
                        new Handler()
                                .postDelayed(new PersonalInfoRunnable((ThCoTmnSdkFragmentPersonalInfoBinding) argument,
                                0), 500L);
                        // Returning true tells the TextView that the action was consumed, so the
                        // default IME handling does not run.
                        handled = true;
                    } else {
                        // Same sum pattern with 0x4f, giving state + 79, stored when the action id
                        // does not match.
                        int altState = (state ^ 0x4f) + ((state & 0x4f) << 1);
                        RegisterPersonalInfoFragment.primaryState = altState % 128;
                        if (altState % 2 != 0) {
                            int trap = 43 / 0;
                        }
                    }
                    return handled;
                }
            default:
                {
                    int state = UpliftPersonalInfoFragment.primaryState;
                    // Adds 69 to primaryState; an even sum handles actionId 3 (IME_ACTION_SEARCH)
                    // and an odd sum handles 5. For example, 1 gives 70, so 3 is handled.
                    int nextState = state + 69;
                    UpliftPersonalInfoFragment.secondaryState = nextState % 128;
                    if (nextState % 2 == 0 ? actionId == 3 : actionId == 5) {
                        ((UpliftPersonalInfoFragment) target).clearFocus();
                        new Handler()
                                .postDelayed(new PersonalInfoRunnable((ThCoTmnSdkFragmentPersonalInfoBinding) argument,
                                1), 500L);
                        handled = true;
                    } else {
                        // Equals state + 41, stored when the action id does not match.
                        int altState = ((state | 0x29) << 1) - (state ^ 0x29);
                        UpliftPersonalInfoFragment.secondaryState = altState % 128;
                        if (altState % 2 == 0) {
                            int trap = 52 / 0;
                        }
                    }
                    return handled;
                }
        }
    }
}
