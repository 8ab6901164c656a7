/*
 * Inflates a layout holding a toolbar, a PinVerificationView, a description TextView and a
 * ProgressBar, and binds them to final fields. inflate checks seven children one after another and
 * stops at the first that is missing. A ScrollView and a second TextView must exist for the chain
 * to succeed, but neither is stored. On success the root, cast to RelativeLayout, and the four
 * kept views plus the toolbar binding go to the constructor. On failure it throws a
 * NullPointerException naming the missing view's resource.
 */
package th.co.dorbetor.sdk.internal.register_ui.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import th.co.dorbetor.sdk.internal.pin.PinVerificationView;
import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;

public final class ThCoTmnSdkActivityCreatePin6Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final View content;
    @NonNull
    public final ThCoTmnSdkLayoutToolbarBinding toolbar;
    @NonNull
    public final PinVerificationView pinView;
    /**
     * Filled from the view under ResourceIds2.de, not from the TextView that inflate names
     * tvTitle.
     */
    @NonNull
    public final TextView description;
    @NonNull
    public final ProgressBar loadingView;
    public ThCoTmnSdkActivityCreatePin6Binding(@NonNull RelativeLayout rootView, @NonNull View content, @NonNull ThCoTmnSdkLayoutToolbarBinding toolbar, @NonNull PinVerificationView pinView, @NonNull TextView description, @NonNull ProgressBar loadingView) {
        this.root = rootView;
        this.content = content;
        this.toolbar = toolbar;
        this.pinView = pinView;
        this.description = description;
        this.loadingView = loadingView;
    }
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
    @NonNull
    public static ThCoTmnSdkActivityCreatePin6Binding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so adding getRoot to the screen
        // is up to the caller.
        View rootView = inflater.inflate(LayoutIds2.B1, null, false);
        // id always holds the resource of the lookup in progress, so the error message names
        // whichever view was missing first.
        int id = ResourceIds2.F8;
        View content = ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = ResourceIds2.N8;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // The toolbar view is wrapped in its own binding so callers reach its children
                // through that object.
                ThCoTmnSdkLayoutToolbarBinding toolbar1 = ThCoTmnSdkLayoutToolbarBinding.bind(toolbar);
                id = ResourceIds2.qb;
                PinVerificationView pinView = ViewBindings.findChildViewById(rootView, id);
                if (pinView != null) {
                    // The cast happens here, before the last four lookups, so a root that is not a
                    // RelativeLayout throws ClassCastException even if later views are missing.
                    RelativeLayout rootView1 = (RelativeLayout) rootView;
                    id = ResourceIds2.sc;
                    // This view must be present for inflate to succeed, yet no field keeps it.
                    ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                    if (scrollView != null) {
                        id = ResourceIds2.be;
                        // This view is checked for presence and then dropped; the description
                        // field gets the next lookup's TextView instead.
                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            id = ResourceIds2.de;
                            TextView textView = ViewBindings.findChildViewById(rootView, id);
                            if (textView != null) {
                                id = ResourceIds2.pin6LoadingView;
                                ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
                                if (loadingView != null) {
                                    return new ThCoTmnSdkActivityCreatePin6Binding(rootView1, content, toolbar1, pinView, textView, loadingView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the pinView lookup returns null, id still equals ResourceIds2.qb, so the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
