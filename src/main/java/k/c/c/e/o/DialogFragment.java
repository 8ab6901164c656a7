/*
 * Inflates one dialog layout and keeps typed references to its root and its required child views,
 * in the ViewBinding style. The static inflate method is the only way to get an instance. It
 * inflates the layout without a parent, looks up each child by resource id in a fixed order, binds
 * the toolbar child through its own binding class, and hands everything to the private
 * constructor. If any lookup returns null it stops and throws a NullPointerException naming the
 * missing id, so a caller gets either a fully populated instance or none.
 */
package k.c.c.e.o;

import java.lang.Override;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;

/**
 * Instances exist only through inflate, and every field refers to a view inside the tree whose
 * root is rootLayout.
 */
public final class DialogFragment implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final Button btnLiveness;

    @NonNull
    public final LinearLayout attemptLiveness;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Receives the view found under the frameSelfie id. It is private and non-final, so only this
     * class can reach it.
     */
    @NonNull
    private ImageView firstImage;

    /**
     * Receives the view found under the imgDiamond id.
     */
    @NonNull
    private ImageView secondImage;

    @NonNull
    private ProgressBar progressBar;

    @NonNull
    public final TextView tvContentDesc;

    @NonNull
    private TextView tvDescription;

    @NonNull
    public final TextView tvPrecondition;

    @NonNull
    public final TextView tvPreconditionDesc;

    @NonNull
    public final TextView tvPreconditionHint;

    /**
     * Binding for the included toolbar, built by binding the view found under the toolbar id
     * rather than by a separate inflate.
     */
    @NonNull
    public final ThCoTmnSdkLayoutToolbarBinding toolbarBinding;

    /**
     * Arguments are stored as passed. The parameter order differs from the field declaration
     * order, so call sites must follow this signature, as inflate does.
     */
    private DialogFragment(
            @NonNull RelativeLayout rootLayout,
            @NonNull Button btnLiveness,
            @NonNull LinearLayout attemptLiveness,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage,
            @NonNull ThCoTmnSdkLayoutToolbarBinding toolbarBinding,
            @NonNull RelativeLayout contentLayout,
            @NonNull ProgressBar progressBar,
            @NonNull TextView tvContentDesc,
            @NonNull TextView tvDescription,
            @NonNull TextView tvPrecondition,
            @NonNull TextView tvPreconditionDesc,
            @NonNull TextView tvPreconditionHint
    ) {
        this.rootLayout = rootLayout;
        this.btnLiveness = btnLiveness;
        this.attemptLiveness = attemptLiveness;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.toolbarBinding = toolbarBinding;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.tvContentDesc = tvContentDesc;
        this.tvDescription = tvDescription;
        this.tvPrecondition = tvPrecondition;
        this.tvPreconditionDesc = tvPreconditionDesc;
        this.tvPreconditionHint = tvPreconditionHint;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the inflated layout itself, so attaching this view attaches the whole dialog
        // content.
        return rootLayout;
    }

    @NonNull
    public static DialogFragment inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own top view
        // unattached, and the caller must add it to a window or container.
        View root = inflater.inflate(LayoutIds2.dialogFragment, null, false);
        // id is reassigned before every lookup, so when the chain breaks it still holds the id of
        // the first view that was not found.
        int id = ResourceIds2.btnLiveness;
        Button btnLiveness = (Button) ViewBindings.findChildViewById(root, id);
        if (btnLiveness != null) {
            id = ResourceIds2.attemptLiveness;
            LinearLayout attemptLiveness = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (attemptLiveness != null) {
                id = ResourceIds2.frameSelfie;
                ImageView frameSelfie = (ImageView) ViewBindings.findChildViewById(root, id);
                if (frameSelfie != null) {
                    id = ResourceIds2.imgDiamond;
                    ImageView imgDiamond = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (imgDiamond != null) {
                        id = ResourceIds2.toolbar;
                        View container = ViewBindings.findChildViewById(root, id);
                        if (container != null) {
                            // The toolbar is found as a plain View and then wrapped in its own
                            // binding.
                            ThCoTmnSdkLayoutToolbarBinding toolbarLivenessImpl = ThCoTmnSdkLayoutToolbarBinding.bind(container);
                            id = ResourceIds2.layoutContent;
                            RelativeLayout layoutContent = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                            if (layoutContent != null) {
                                id = ResourceIds2.progress;
                                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, id);
                                if (progress != null) {
                                    id = ResourceIds2.tvContentDesc;
                                    TextView tvContentDesc = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (tvContentDesc != null) {
                                        id = ResourceIds2.tvDescription;
                                        TextView tvDescription = (TextView) ViewBindings.findChildViewById(root, id);
                                        if (tvDescription != null) {
                                            id = ResourceIds2.tvPrecondition;
                                            TextView tvPrecondition = (TextView) ViewBindings.findChildViewById(root, id);
                                            if (tvPrecondition != null) {
                                                id = ResourceIds2.tvPreconditionDesc;
                                                TextView tvPreconditionDesc = (TextView) ViewBindings.findChildViewById(root, id);
                                                if (tvPreconditionDesc != null) {
                                                    id = ResourceIds2.tvPreconditionHint;
                                                    TextView tvPreconditionHint = (TextView) ViewBindings.findChildViewById(root, id);
                                                    if (tvPreconditionHint != null) {
                                                        // Reached only when all twelve lookups succeed. The
                                                        // root cast assumes the layout's top element is a
                                                        // RelativeLayout and throws ClassCastException
                                                        // otherwise.
                                                        return new DialogFragment((RelativeLayout) root,
                                                                btnLiveness, attemptLiveness, frameSelfie, imgDiamond, toolbarLivenessImpl,
                                                                layoutContent, progress, tvContentDesc, tvDescription, tvPrecondition,
                                                                tvPreconditionDesc, tvPreconditionHint);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here. For example, if tvDescription is absent, id
        // equals ResourceIds2.tvDescription and its full resource name goes into the message.
        // getResourceName throws Resources.NotFoundException for an unknown id.
        java.lang.String missingId = root.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
