/*
 * Binds the uplift landing layout to typed fields. The layout is inflated with no parent, and its
 * children are then looked up by id in a fixed order. The toolbar child is wrapped in its own
 * binding. The image view and both title text views must exist, but they are not kept. If any
 * lookup fails, an exception names the resource id that is missing.
 */
package th.co.dorbetor.sdk.uplift.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;

/**
 * The fields are assigned once in the constructor and are never reassigned.
 */
public final class ThCoTmnSdkActivityUpliftLandingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button button;
    @NonNull
    public final View view;
    @NonNull
    public final ThCoTmnSdkLayoutToolbarBinding toolbar;

    public ThCoTmnSdkActivityUpliftLandingBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull View view, @NonNull ThCoTmnSdkLayoutToolbarBinding thCoTmnSdkLayoutToolbarBinding) {
        this.rootView = constraintLayout;
        this.button = button;
        this.view = view;
        this.toolbar = thCoTmnSdkLayoutToolbarBinding;
    }

    @NonNull
    public static ThCoTmnSdkActivityUpliftLandingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        View inflate = layoutInflater.inflate(LayoutIds2.th_co_tmn_sdk_activity_uplift_landing, null, false);
        // i always holds the id currently being checked, so the exception below names the first
        // lookup that failed.
        int i = ResourceIds2.button;
        Button button = (Button) ViewBindings.findChildViewById(inflate, i);
        if (button != null) {
            i = ResourceIds2.imageView;
            // This view is only required to exist, and no reference to it is stored.
            if ((ImageView) ViewBindings.findChildViewById(inflate, i) != null) {
                i = ResourceIds2.view;
                View view = ViewBindings.findChildViewById(inflate, i);
                if (view != null) {
                    i = ResourceIds2.toolbar;
                    View toolbarView = ViewBindings.findChildViewById(inflate, i);
                    if (toolbarView != null) {
                        // The toolbar is reached through its own binding rather than as a plain
                        // View.
                        ThCoTmnSdkLayoutToolbarBinding bind = ThCoTmnSdkLayoutToolbarBinding.bind(toolbarView);
                        i = ResourceIds2.textViewTitle;
                        if ((TextView) ViewBindings.findChildViewById(inflate, i) != null) {
                            i = ResourceIds2.textViewTitle0;
                            if ((TextView) ViewBindings.findChildViewById(inflate, i) != null) {
                                // The cast assumes the root of the inflated layout is a
                                // ConstraintLayout.
                                return new ThCoTmnSdkActivityUpliftLandingBinding((ConstraintLayout) inflate, button, view, bind);
                            }
                        }
                    }
                }
            }
        }
        // Any failed check falls through to here, and getResourceName gives the full
        // package:type/entry name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the inflated ConstraintLayout, which is the view the caller attaches.
        return rootView;
    }
}
