/*
 * View binding for a layout whose root is a LinearLayout holding three NumberPickers and five
 * TextViews. The static BuildConfig factory inflates the layout and looks up each child by
 * resource id in a fixed order. It builds an instance only when all eight children are found;
 * otherwise it throws, naming the first missing id. Instances expose the children as public final
 * fields and the root through both FrameAnalyzer() and getRoot().
 */
package k.c.c.e.o;

import java.lang.Override;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutParams implements ViewBinding
{
    /**
     * Root view, returned by both accessors below.
     */
    @androidx.annotation.NonNull
    private final LinearLayout getContext;
    @androidx.annotation.NonNull
    public final android.widget.TextView BuildConfig;
    @androidx.annotation.NonNull
    public final android.widget.TextView FrameAnalyzer;
    @androidx.annotation.NonNull
    public final android.widget.TextView getImageProcessor;
    @androidx.annotation.NonNull
    public final NumberPicker analyze;
    @androidx.annotation.NonNull
    public final NumberPicker attemptAnalyze;
    @androidx.annotation.NonNull
    public final android.widget.TextView getPreviewTextureView;
    @androidx.annotation.NonNull
    public final android.widget.TextView getLivenessState;
    @androidx.annotation.NonNull
    public final NumberPicker getOnChallengeFailed;

    /**
     * Private, so instances come only from the factory; analyze, attemptAnalyze and
     * getOnChallengeFailed hold the first, second and third pickers, and getImageProcessor,
     * BuildConfig, FrameAnalyzer, getPreviewTextureView and getLivenessState hold the first to
     * fifth labels.
     */
    private LayoutParams(@androidx.annotation.NonNull final LinearLayout getContext, @androidx.annotation.NonNull final NumberPicker analyze, @androidx.annotation.NonNull final NumberPicker attemptAnalyze, @androidx.annotation.NonNull final android.widget.TextView getImageProcessor, @androidx.annotation.NonNull final android.widget.TextView buildConfig, @androidx.annotation.NonNull final android.widget.TextView frameAnalyzer, @androidx.annotation.NonNull final android.widget.TextView getPreviewTextureView, @androidx.annotation.NonNull final android.widget.TextView getLivenessState, @androidx.annotation.NonNull final NumberPicker getOnChallengeFailed)
    {
        this.getContext = getContext;
        this.analyze = analyze;
        this.attemptAnalyze = attemptAnalyze;
        this.getImageProcessor = getImageProcessor;
        this.BuildConfig = buildConfig;
        this.FrameAnalyzer = frameAnalyzer;
        this.getPreviewTextureView = getPreviewTextureView;
        this.getLivenessState = getLivenessState;
        this.getOnChallengeFailed = getOnChallengeFailed;
    }

    // Inflates the layout and binds every required child view; a missing one fails with its resource name.
    @androidx.annotation.NonNull
    public static LayoutParams BuildConfig(@androidx.annotation.NonNull final LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the root gets no layout params from a
        // container and the caller must add it to a hierarchy itself.
        final View root = layoutInflater.inflate(LayoutIds2.pickerLayout, null, false);
        // id always holds the last id looked up, so on failure it names the first view that was
        // not found; for example, if firstLabel is missing, id is still firstLabel when control
        // reaches the throw.
        int id = ResourceIds2.firstPicker;
        final NumberPicker firstPicker = (NumberPicker)ViewBindings.findChildViewById(root, id);
        if (firstPicker != null) {
            id = ResourceIds2.secondPicker;
            final NumberPicker secondPicker = (NumberPicker)ViewBindings.findChildViewById(root, id);
            if (secondPicker != null) {
                id = ResourceIds2.firstLabel;
                final android.widget.TextView firstLabel = (android.widget.TextView)ViewBindings.findChildViewById(root, id);
                if (firstLabel != null) {
                    id = ResourceIds2.secondLabel;
                    final android.widget.TextView secondLabel = (android.widget.TextView)ViewBindings.findChildViewById(root, id);
                    if (secondLabel != null) {
                        id = ResourceIds2.thirdLabel;
                        final android.widget.TextView thirdLabel = (android.widget.TextView)ViewBindings.findChildViewById(root, id);
                        if (thirdLabel != null) {
                            id = ResourceIds2.fourthLabel;
                            final android.widget.TextView fourthLabel = (android.widget.TextView)ViewBindings.findChildViewById(root, id);
                            if (fourthLabel != null) {
                                id = ResourceIds2.fifthLabel;
                                final android.widget.TextView fifthLabel = (android.widget.TextView)ViewBindings.findChildViewById(root, id);
                                if (fifthLabel != null) {
                                    id = ResourceIds2.thirdPicker;
                                    final NumberPicker thirdPicker = (NumberPicker)ViewBindings.findChildViewById(root, id);
                                    if (thirdPicker != null) {
                                        // The root is cast to LinearLayout, so a layout with a
                                        // root of another type fails here with ClassCastException.
                                        return new LayoutParams((LinearLayout)root, firstPicker, secondPicker, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, thirdPicker);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message is the fixed prefix followed by the
        // full resource name from getResourceName.
        final java.lang.String resourceName = root.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same object as getRoot(), but typed as LinearLayout.
     */
    @androidx.annotation.NonNull
    public final LinearLayout FrameAnalyzer() {
        return this.getContext;
    }

    @Override
    @androidx.annotation.NonNull
    public final View getRoot() {
        return this.getContext;
    }
}
