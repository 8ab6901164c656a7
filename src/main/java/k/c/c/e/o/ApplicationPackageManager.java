package k.c.c.e.o;

import java.lang.Override;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

/**
 * View binding of the input field's layout (ClientTransactionHandler): the layout is inflated into the given
 * parent and each view the field uses is looked up once. The field names are the ones the field reads.
 */
public final class ApplicationPackageManager implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /** Label row. */
    @NonNull
    public final LinearLayout unbindCamera;
    /** Label text. */
    @NonNull
    public final TextView FrameAnalyzer;
    /** Label image. */
    @NonNull
    public final ImageView BuildConfig;
    /** Box around the text; its background is the bordered shape. */
    @NonNull
    public final LinearLayout getOnChallengeFailed;
    /** The text input. */
    @NonNull
    public final EditText analyze;
    /** Clear button. */
    @NonNull
    public final ImageView getImageProcessor;
    /** Password toggle holder. */
    @NonNull
    public final View getContext;
    /** "Show password" icon. */
    @NonNull
    public final ImageView getLivenessState;
    /** "Hide password" icon. */
    @NonNull
    public final ImageView startLivenessSession;
    /** Right (error) icon. */
    @NonNull
    public final ImageView LivenessCoordinator;
    /** Error row. */
    @NonNull
    public final LinearLayout getPreviewTextureView;
    /** Error text. */
    @NonNull
    public final TextView attemptAnalyze;

    private ApplicationPackageManager(@NonNull LinearLayout rootView, @NonNull LinearLayout labelRow,
            @NonNull TextView label, @NonNull ImageView labelImage, @NonNull LinearLayout box,
            @NonNull EditText field, @NonNull ImageView clear, @NonNull View passwordToggle,
            @NonNull ImageView passwordShow, @NonNull ImageView passwordHide, @NonNull ImageView rightIcon,
            @NonNull LinearLayout errorRow, @NonNull TextView error) {
        this.rootView = rootView;
        this.unbindCamera = labelRow;
        this.FrameAnalyzer = label;
        this.BuildConfig = labelImage;
        this.getOnChallengeFailed = box;
        this.analyze = field;
        this.getImageProcessor = clear;
        this.getContext = passwordToggle;
        this.getLivenessState = passwordShow;
        this.startLivenessSession = passwordHide;
        this.LivenessCoordinator = rightIcon;
        this.getPreviewTextureView = errorRow;
        this.attemptAnalyze = error;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates the layout into parent (attached) and binds its views. */
    @NonNull
    public static ApplicationPackageManager attemptAnalyze(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(LayoutIds.view_input_field, parent, false);
        parent.addView(root);
        int[] ids = {ViewIds.input_label_row, ViewIds.input_label, ViewIds.input_label_image, ViewIds.input_box,
                ViewIds.input_field, ViewIds.input_clear, ViewIds.input_password_toggle, ViewIds.input_password_show,
                ViewIds.input_password_hide, ViewIds.input_right_icon, ViewIds.input_error_row, ViewIds.input_error};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + root.getResources().getResourceName(ids[i]));
            }
        }
        return new ApplicationPackageManager((LinearLayout) root, (LinearLayout) views[0], (TextView) views[1],
                (ImageView) views[2], (LinearLayout) views[3], (EditText) views[4], (ImageView) views[5], views[6],
                (ImageView) views[7], (ImageView) views[8], (ImageView) views[9], (LinearLayout) views[10],
                (TextView) views[11]);
    }
}
