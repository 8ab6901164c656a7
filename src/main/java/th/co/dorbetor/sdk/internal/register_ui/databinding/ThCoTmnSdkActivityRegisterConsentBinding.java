/*
 * Inflates a layout with a button, a toolbar, a RelativeLayout, a ProgressBar and three TextViews,
 * and binds all but the ProgressBar to final fields. inflate checks the seven children in a fixed
 * order and stops at the first that is missing. A missing child leads to a NullPointerException
 * with its resource name. The ProgressBar must exist for inflate to succeed but is not kept. When
 * every check passes, the root is cast to RelativeLayout and passed with the rest to the
 * constructor.
 */
package th.co.dorbetor.sdk.internal.register_ui.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;

public final class ThCoTmnSdkActivityRegisterConsentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final Button button;
    @NonNull
    public final ThCoTmnSdkLayoutToolbarBinding toolbar;
    /**
     * Filled from the view under ResourceIds2.f9, typed here as a RelativeLayout, so that view
     * must be one for the lookup's assignment to succeed.
     */
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * The constructor takes no ProgressBar, so the loading view found in inflate is not reachable
     * through this binding.
     */
    public ThCoTmnSdkActivityRegisterConsentBinding(
            @NonNull RelativeLayout rootView, @NonNull Button button, @NonNull ThCoTmnSdkLayoutToolbarBinding toolbar,
            @NonNull RelativeLayout layout, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.root = rootView;
        this.button = button;
        this.toolbar = toolbar;
        this.layout = layout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ThCoTmnSdkActivityRegisterConsentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated detached, with no parent, so the caller is responsible for attaching getRoot.
        View rootView = inflater.inflate(LayoutIds2.N1, null, false);
        // id is reassigned before each lookup, so the error path can name whichever view was first
        // found missing.
        int id = ResourceIds2.b3;
        Button button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = ResourceIds2.N8;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // The toolbar view is replaced by its own binding before storage.
                ThCoTmnSdkLayoutToolbarBinding toolbar1 = ThCoTmnSdkLayoutToolbarBinding.bind(toolbar);
                id = ResourceIds2.f9;
                // This generic lookup is assigned to a RelativeLayout, so a view of another type
                // under this id would throw ClassCastException instead of reaching the
                // missing-view error.
                RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
                if (layout != null) {
                    id = ResourceIds2.wb;
                    // Required for the chain to continue, but dropped after this null check.
                    ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
                    if (loading != null) {
                        id = ResourceIds2.Af;
                        TextView firstText = ViewBindings.findChildViewById(rootView, id);
                        if (firstText != null) {
                            id = ResourceIds2.Of;
                            TextView secondText = ViewBindings.findChildViewById(rootView, id);
                            if (secondText != null) {
                                // The third TextView is the last lookup; reaching the constructor
                                // means all seven children were found.
                                id = ResourceIds2.pg;
                                TextView thirdText = ViewBindings.findChildViewById(rootView, id);
                                if (thirdText != null) {
                                    return new ThCoTmnSdkActivityRegisterConsentBinding(
                                            (RelativeLayout) rootView, button, toolbar1, layout, firstText,
                                            secondText, thirdText);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if the loading view is absent, id still equals ResourceIds2.wb, so the message
        // names that resource even though the view is never stored.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
