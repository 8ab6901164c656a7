/*
 * Answers editor actions on a field of the additional-info screen by packing the activity, field,
 * boxed action id and key event, in that order, into an array and passing it to
 * RegisterAdditionalInfoUiActivity.attemptAnalyze with a fixed pair of constants.
 */
package th.co.dorbetor.sdk.internal.register_ui.pages.additional;

import android.view.KeyEvent;
import android.widget.TextView;

import com.amplifyframework.ui.liveness.ml.FaceDetector;

/**
 * Editor action listener that forwards to the activity's dispatch table.
 */
public final class AdditionalInfoEditorActionListener implements TextView.OnEditorActionListener {
    public final RegisterAdditionalInfoUiActivity activity;

    public AdditionalInfoEditorActionListener(RegisterAdditionalInfoUiActivity outer) {
        this.activity = outer;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Object[] args = new Object[4];
        Integer boxedActionId = actionId;
        args[0] = activity;
        args[1] = v;
        args[2] = boxedActionId;
        args[3] = event;
        // These three reads reach attemptAnalyze in the order third, first, second, behind a
        // fourth read made while its arguments are evaluated.
        int imageProcessor = FaceDetector.Anchor.getImageProcessor();
        int imageProcessor1 = FaceDetector.Anchor.getImageProcessor();
        int imageProcessor2 = FaceDetector.Anchor.getImageProcessor();
        return (Boolean) RegisterAdditionalInfoUiActivity.attemptAnalyze(FaceDetector.Anchor.getImageProcessor(),
                947127346, args, imageProcessor2, imageProcessor, imageProcessor1, -947127335);
    }
}
