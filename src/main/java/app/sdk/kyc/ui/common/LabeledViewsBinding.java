/*
 * Binds a LinearLayout holding six plain views and six text views into one object with a final
 * field per view, found by fixed resource ids. The constructor is private, so inflate is the only
 * way to build it. Inflate inflates the layout, optionally attaches it to the parent, and then
 * looks up each child in a fixed order. If any lookup returns null, it stops there and throws an
 * exception naming that id, so a caller never receives a partly filled binding.
 */
package app.sdk.kyc.ui.common;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * This class is a binding class meaning that it has a direct reference to the views of its layout.
 */
public final class LabeledViewsBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; inflate casts the inflated view to
     * LinearLayout, so a layout with any other root type fails with a ClassCastException.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * Public fields are set once in the constructor and are never null, because inflate refuses to
     * build the binding when any lookup fails.
     */
    @NonNull
    public final View labeledView1;

    @NonNull
    public final View labeledView2;

    @NonNull
    public final View labeledView3;

    @NonNull
    public final View labeledView4;

    @NonNull
    public final View labeledView5;

    @NonNull
    public final View labeledView6;

    @NonNull
    public final TextView labeledText1;

    @NonNull
    public final TextView labeledText2;

    @NonNull
    public final TextView labeledText3;

    @NonNull
    public final TextView labeledText4;

    @NonNull
    public final TextView labeledText5;

    @NonNull
    public final TextView labeledText6;

    /**
     * Only inflate calls this, and only after all twelve views have been found.
     */
    private LabeledViewsBinding(@androidx.annotation.NonNull LinearLayout rootView, @NonNull View labeledView1, @NonNull View labeledView2, @NonNull View labeledView3, @NonNull View labeledView4, @NonNull View labeledView5, @NonNull View labeledView6, @NonNull TextView labeledText1, @NonNull TextView labeledText2, @NonNull TextView labeledText3, @NonNull TextView labeledText4, @NonNull TextView labeledText5, @NonNull TextView labeledText6) {
        this.rootView = rootView;
        this.labeledView1 = labeledView1;
        this.labeledView2 = labeledView2;
        this.labeledView3 = labeledView3;
        this.labeledView4 = labeledView4;
        this.labeledView5 = labeledView5;
        this.labeledView6 = labeledView6;
        this.labeledText1 = labeledText1;
        this.labeledText2 = labeledText2;
        this.labeledText3 = labeledText3;
        this.labeledText4 = labeledText4;
        this.labeledText5 = labeledText5;
        this.labeledText6 = labeledText6;
    }

    @Override
    @androidx.annotation.NonNull
    public final View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LabeledViewsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflating with false returns the layout's own root, which the lookups and the
        // LinearLayout cast rely on; passing true would return the parent instead, so attaching is
        // done by hand below.
        View root = inflater.inflate(LayoutIds2.labeledViews, parent, false);
        // With attachToRoot true, parent must not be null or addView throws; with false, a null
        // parent is accepted.
        if (attachToRoot) {
            parent.addView(root);
        }
        // Holds the id of the latest lookup so the error path after the block can name the exact
        // view that was missing.
        int id;
        // Each null result breaks out of this labeled block to the error path, while full success
        // returns from inside it and never reaches that path.
        missingId:
        {
            // Lookups run plain views first, then text views, and stop at the first miss; for
            // example, if labeledView3 and labeledText2 are both absent, only labeledView3's id is
            // reported.
            id = ResourceIds2.labeledView1;
            View labeledView1 = ViewBindings.findChildViewById(root, id);
            if (labeledView1 == null) {
                break missingId;
            }

            id = ResourceIds2.labeledView2;
            View labeledView2 = ViewBindings.findChildViewById(root, id);
            if (labeledView2 == null) {
                break missingId;
            }

            id = ResourceIds2.labeledView3;
            View labeledView3 = ViewBindings.findChildViewById(root, id);
            if (labeledView3 == null) {
                break missingId;
            }

            id = ResourceIds2.labeledView4;
            View labeledView4 = ViewBindings.findChildViewById(root, id);
            if (labeledView4 == null) {
                break missingId;
            }

            id = ResourceIds2.labeledView5;
            View labeledView5 = ViewBindings.findChildViewById(root, id);
            if (labeledView5 == null) {
                break missingId;
            }

            id = ResourceIds2.labeledView6;
            View labeledView6 = ViewBindings.findChildViewById(root, id);
            if (labeledView6 == null) {
                break missingId;
            }

            id = ResourceIds2.labeledText1;
            // The cast assumes the view with this id is a TextView; any other widget type throws a
            // ClassCastException before the null check runs.
            TextView labeledText1 = (TextView) ViewBindings.findChildViewById(root, id);
            if (labeledText1 == null) {
                break missingId;
            }

            id = ResourceIds2.labeledText2;
            TextView labeledText2 = (TextView) ViewBindings.findChildViewById(root, id);
            if (labeledText2 == null) {
                break missingId;
            }

            id = ResourceIds2.labeledText3;
            TextView labeledText3 = (TextView) ViewBindings.findChildViewById(root, id);
            if (labeledText3 == null) {
                break missingId;
            }

            id = ResourceIds2.labeledText4;
            TextView labeledText4 = (TextView) ViewBindings.findChildViewById(root, id);
            if (labeledText4 == null) {
                break missingId;
            }

            id = ResourceIds2.labeledText5;
            TextView labeledText5 = (TextView) ViewBindings.findChildViewById(root, id);
            if (labeledText5 == null) {
                break missingId;
            }

            id = ResourceIds2.labeledText6;
            TextView labeledText6 = (TextView) ViewBindings.findChildViewById(root, id);
            if (labeledText6 == null) {
                break missingId;
            }

            return new LabeledViewsBinding((LinearLayout) root, labeledView1, labeledView2, labeledView3, labeledView4, labeledView5, labeledView6, labeledText1, labeledText2, labeledText3, labeledText4, labeledText5, labeledText6);
        }
        // Turns the numeric id into its full resource name for the message; getResourceName throws
        // if the id is not a known resource.
        String missingId = root.getResources().getResourceName(id);
        // Failing here, at inflate time, keeps a missing view from surfacing later as a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
