/*
 * Runs one of four actions on an InputMobileActivity, chosen by the mode fixed at construction,
 * and returns Unit. Mode 0 hides a retry error and passes the activity's Intent to its presenter,
 * and mode 1 goes back. Mode 2 forwards the activity to a static InputMobileActivity method. Any
 * other mode checks the entered phone number through the presenter and the view it holds. Modes
 * other than 2 read and rewrite the static counters flowSeed and flowState, and the parity of each
 * sum decides whether a step finishes or throws.
 */
package th.co.dorbetor.sdk.connect.pages.mobile;

import k.c.c.e.o.DataInput;
import k.c.c.e.o.ExemptionMechanism;
import k.c.c.e.o.FileReader;
import k.c.c.e.o.FilterInputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InputMobileCallback implements Function0 {
    public final InputMobileActivity activity;
    public final int mode;

    public InputMobileCallback(InputMobileActivity inputMobileActivity, int mode) {
        this.mode = mode;
        this.activity = inputMobileActivity;
    }

    @Override
    public final Object invoke() {
        String text = null;
        InputMobileActivity inputMobileActivity = this.activity;
        // flowSeed and flowState form an integrity check; unexpected states throw
        switch (this.mode) {
            case 0: {
                int seed = InputMobileActivity.flowSeed;
                // Shift-minus-XOR equals seed + 79. With seed 0, check is 79, which is odd, so the
                // first branch hides the error and then throws at the division by zero.
                int check = ((seed | 79) << 1) - (seed ^ 79);
                InputMobileActivity.flowState = check % 128;
                // The labelled block lets a null presenter skip the Intent hand-off and still
                // reach the shared ending that returns Unit.
                restore: {
                    FileReader presenter;
                    if (check % 2 != 0) {
                        inputMobileActivity.hideErrorWithRetry();
                        presenter = inputMobileActivity.presenter;
                        int trap = 54 / 0;
                        if (presenter == null) {
                            int current = InputMobileActivity.flowSeed;
                            InputMobileActivity.flowState = ((current & 117) + (current | 117)) % 128;
                            break restore;
                        }
                    } else {
                        inputMobileActivity.hideErrorWithRetry();
                        presenter = inputMobileActivity.presenter;
                        if (presenter == null) {
                            int current = InputMobileActivity.flowSeed;
                            // (current & 117) + (current | 117) is current + 117, so only the
                            // counter moves when no presenter exists.
                            InputMobileActivity.flowState = ((current & 117) + (current | 117)) % 128;
                            break restore;
                        }
                    }
                    int current = InputMobileActivity.flowSeed;
                    // next is current + 87. An odd sum throws NullPointerException after the
                    // presenter has already received the Intent, so only an even sum goes on
                    // normally.
                    int next = (current & 87) + (current | 87);
                    InputMobileActivity.flowState = next % 128;
                    if (next % 2 != 0) {
                        presenter.getImageProcessor(inputMobileActivity.getIntent());
                        throw null;
                    }
                    presenter.getImageProcessor(inputMobileActivity.getIntent());
                }
                Unit unit = Unit.INSTANCE;
                int state = InputMobileActivity.flowState;
                // after is state + 85. An even result throws NullPointerException, so Unit is
                // returned only for an odd sum.
                int after = ((state | 85) << 1) - (state ^ 85);
                InputMobileActivity.flowSeed = after % 128;
                if (after % 2 == 0) {
                    throw null;
                }
                return unit;
            }
            case 1: {
                // With flowState 0, flowSeed becomes 67 before onBackPressed runs.
                InputMobileActivity.flowSeed = (InputMobileActivity.flowState + 67) % 128;
                inputMobileActivity.onBackPressed();
                Unit unit = Unit.INSTANCE;
                // flowState is not changed in this branch, so next is flowState + 109. For
                // flowState 0 that gives 109, which is odd, so Unit is returned; an even sum
                // throws after the back press.
                int next = InputMobileActivity.flowState + 109;
                InputMobileActivity.flowSeed = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return unit;
            }
            case 2: {
                InputMobileActivity.Companion companion = InputMobileActivity.Companion;
                Object[] args = {inputMobileActivity};
                int first = ExemptionMechanism.BuildConfig();
                int second = ExemptionMechanism.BuildConfig();
                int third = ExemptionMechanism.BuildConfig();
                // The four ExemptionMechanism.BuildConfig values are computed in first, second,
                // third, fourth order and the result must be a Unit or the cast throws.
                return (Unit) InputMobileActivity.attemptAnalyze(args, second, ExemptionMechanism.BuildConfig(), third,
                        first, 1227866486, -1227866484);
            }
            default: {
                int seed = InputMobileActivity.flowSeed;
                // check is seed + 51. Seed 0 gives 51, which is odd, so NullPointerException is
                // thrown before the presenter is used.
                int check = ((seed | 51) << 1) - (seed ^ 51);
                int state = check % 128;
                InputMobileActivity.flowState = state;
                if (check % 2 != 0) {
                    FileReader presenter = inputMobileActivity.presenter;
                    throw null;
                }
                FileReader presenter = inputMobileActivity.presenter;
                // With no presenter, or a presenter whose view field is null, the check is skipped
                // and only the closing counter update runs.
                if (presenter != null) {
                    state += 21;
                    int viewState = state % 128;
                    InputMobileActivity.flowSeed = viewState;
                    FilterInputStream.StateListAnimator mobileView = presenter.attemptAnalyze;
                    if (mobileView != null) {
                        viewState += 15;
                        InputMobileActivity.flowState = viewState % 128;
                        kit.core.common.engine.support.IncompatibleClassChangeError validation;
                        checked: {
                            // Breaking out of invalid jumps to the show-error step, while break
                            // checked skips it, so at most one of hide or show runs.
                            invalid: {
                                if (viewState % 2 != 0) {
                                    // Both branches clear focus and hide the soft keyboard before
                                    // the check; the odd branch then throws at the division by
                                    // zero.
                                    mobileView.clearFocusFromEditText();
                                    mobileView.hideSoftKeyboard();
                                    // FileReader.FrameAnalyzer receives the presenter's current
                                    // getImageProcessor() value. The analyze flag of its result
                                    // selects between hiding and showing the error, and its
                                    // attemptAnalyze field is what showPhoneNumberError receives.
                                    validation = FileReader.FrameAnalyzer(presenter.getImageProcessor());
                                    boolean valid = validation.analyze;
                                    int trap = 83 / 0;
                                    if (!valid) {
                                        break invalid;
                                    }
                                } else {
                                    mobileView.clearFocusFromEditText();
                                    mobileView.hideSoftKeyboard();
                                    validation = FileReader.FrameAnalyzer(presenter.getImageProcessor());
                                    if (!validation.analyze) {
                                        break invalid;
                                    }
                                }
                                // presenter.attemptAnalyze is read afresh and null-checked at each
                                // use rather than reusing mobileView.
                                FilterInputStream.StateListAnimator errorView = presenter.attemptAnalyze;
                                if (errorView != null) {
                                    int next = InputMobileActivity.flowSeed + 43;
                                    InputMobileActivity.flowState = next % 128;
                                    if (next % 2 != 0) {
                                        errorView.hidePhoneNumberError();
                                        throw null;
                                    }
                                    errorView.hidePhoneNumberError();
                                }
                                break checked;
                            }
                            FilterInputStream.StateListAnimator errorView = presenter.attemptAnalyze;
                            if (errorView != null) {
                                InputMobileActivity.flowState = (InputMobileActivity.flowSeed + 115) % 128;
                                errorView.showPhoneNumberError(validation.attemptAnalyze);
                            }
                        }
                        // On a true flag, the text from presenter.BuildConfig, or an empty string
                        // if that field is null, is passed back to the presenter with its
                        // getImageProcessor() value and true.
                        if (validation.analyze) {
                            int current = InputMobileActivity.flowSeed;
                            InputMobileActivity.flowState = (((current | 81) << 1) - (current ^ 81)) % 128;
                            DataInput input = presenter.BuildConfig;
                            if (input != null) {
                                current += 89;
                                InputMobileActivity.flowState = current % 128;
                                // An odd sum reads the text and then throws NullPointerException
                                // before the presenter is called.
                                if (current % 2 != 0) {
                                    input.FrameAnalyzer();
                                    throw null;
                                }
                                text = input.FrameAnalyzer();
                            }
                            presenter.getImageProcessor(text == null ? "" : text, presenter.getImageProcessor(), true);
                        }
                        // Focus moves to the continue button whether the check passed or not, as
                        // long as the view exists.
                        mobileView.setFocusOnContinueButton();
                        int current = InputMobileActivity.flowState;
                        InputMobileActivity.flowSeed = ((current & 123) + (current | 123)) % 128;
                    }
                }
                Unit unit = Unit.INSTANCE;
                int current = InputMobileActivity.flowSeed;
                // after is current + 89. An odd result divides by zero and throws
                // ArithmeticException, so only an even sum returns Unit.
                int after = ((current | 89) << 1) - (current ^ 89);
                InputMobileActivity.flowState = after % 128;
                if (after % 2 != 0) {
                    int trap = 2 / 0;
                }
                return unit;
            }
        }
    }
}
