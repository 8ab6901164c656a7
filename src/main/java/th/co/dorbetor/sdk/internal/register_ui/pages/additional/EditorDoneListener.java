/*
 * Handles editor actions for the additional-info screen, with the behaviour chosen by the index
 * fixed at construction. Index 0 forwards the target view, activity, field, action id and key
 * event to RegisterAdditionalInfoUiActivity.attemptAnalyze. Any other index reacts only to the
 * next action, moving focus off the target and scheduling a click task on the activity's content
 * view.
 */
package th.co.dorbetor.sdk.internal.register_ui.pages.additional;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.amplifyframework.ui.liveness.ml.FaceDetector;

import k.c.c.e.o.AuthenticationRequiredException;

/**
 * Editor action listener; the case index selects which handling runs.
 */
public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final int caseIndex;
    /**
     * Used as a View; the default branch clears its focus.
     */
    public final AuthenticationRequiredException target;
    public final RegisterAdditionalInfoUiActivity activity;

    public EditorDoneListener(AuthenticationRequiredException target, RegisterAdditionalInfoUiActivity outer, int idx) {
        this.caseIndex = idx;
        this.target = target;
        this.activity = outer;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        RegisterAdditionalInfoUiActivity activity = this.activity;
        View target = this.target;
        switch (caseIndex) {
            case 0: {
                Object[] args = {target, activity, v, actionId, event};
                int imageProcessor = FaceDetector.Anchor.getImageProcessor();
                int imageProcessor1 = FaceDetector.Anchor.getImageProcessor();
                int imageProcessor2 = FaceDetector.Anchor.getImageProcessor();
                return (Boolean) RegisterAdditionalInfoUiActivity.attemptAnalyze(FaceDetector.Anchor.getImageProcessor(),
                        1507044102, args, imageProcessor2, imageProcessor, imageProcessor1, -1507044099);
            }
            default:
                // Steps the shared counters: lastState becomes (nextState + 35) % 128, so
                // nextState 100 gives 7.
                RegisterAdditionalInfoUiActivity.lastState = (RegisterAdditionalInfoUiActivity.nextState + 35) % 128;
                // 5 is the IME "next" action
                if (actionId == 5) {
                    RegisterAdditionalInfoUiActivity.nextState = (RegisterAdditionalInfoUiActivity.lastState + 47) % 128;
                    target.clearFocus();
                    // The ActivityClickRunnable with index 1 runs 500 ms later on the main thread,
                    // posted only after clearFocus has run.
                    activity.getBinding().contentView.postDelayed(new ActivityClickRunnable(activity, 1), 500L);
                    RegisterAdditionalInfoUiActivity.nextState = (((RegisterAdditionalInfoUiActivity.lastState & 125) + (RegisterAdditionalInfoUiActivity.lastState | 125)) % 128);
                } else {
                    // Any other action returns false, leaving the TextView's default handling in
                    // place.
                    return false;
                }
                return true;
        }
    }
}
