/*
 * Inflates a layout and binds a content view, a toolbar, a PinView and two TextViews into one
 * object. inflate resolves them through a nested chain of id lookups that also requires a
 * ScrollView to be present. The first null result throws a NullPointerException naming that id.
 * getRoot returns the inflated RelativeLayout.
 */
package th.co.dorbetor.sdk.internal.register_ui.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import th.co.dorbetor.sdk.internal.pin.PinView;
import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;

public final class ThCoTmnSdkActivityValidatePin6Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final View content;
    @NonNull
    public final ThCoTmnSdkLayoutToolbarBinding toolbar;
    /**
     * Read from ResourceIds2.rb, whereas the create-PIN binding reads a PinVerificationView from
     * ResourceIds2.qb.
     */
    @NonNull
    public final PinView pinView;
    /**
     * The two text fields come from ResourceIds2.be and ce, looked up after the ScrollView check.
     */
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    /**
     * Only stores its arguments, with no runtime checks. firstText and secondText share a type, so
     * swapping them at a call site would compile.
     */
    public ThCoTmnSdkActivityValidatePin6Binding(@NonNull RelativeLayout rootView, @NonNull View content, @NonNull ThCoTmnSdkLayoutToolbarBinding toolbar, @NonNull PinView pinView, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.root = rootView;
        this.content = content;
        this.toolbar = toolbar;
        this.pinView = pinView;
        this.firstText = firstText;
        this.secondText = secondText;
    }
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
    @NonNull
    public static ThCoTmnSdkActivityValidatePin6Binding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated without a parent, and rootView is its own top-level view.
        View rootView = inflater.inflate(LayoutIds2.R1, null, false);
        int id = ResourceIds2.F8;
        View content = ViewFinder.findView(rootView, id);
        if (content != null) {
            id = ResourceIds2.N8;
            View toolbar = ViewFinder.findView(rootView, id);
            if (toolbar != null) {
                // The toolbar binding is built immediately, before the PIN view and text lookups
                // run.
                ThCoTmnSdkLayoutToolbarBinding toolbar1 = ThCoTmnSdkLayoutToolbarBinding.bind(toolbar);
                id = ResourceIds2.rb;
                PinView pinView = ViewFinder.findView(rootView, id);
                if (pinView != null) {
                    // The cast runs before the last three lookups, so a root that is not a
                    // RelativeLayout throws ClassCastException even if those views exist.
                    RelativeLayout rootView1 = (RelativeLayout) rootView;
                    id = ResourceIds2.sc;
                    ScrollView scrollView = ViewFinder.findView(rootView, id);
                    if (scrollView != null) {
                        id = ResourceIds2.be;
                        TextView firstText = ViewFinder.findView(rootView, id);
                        if (firstText != null) {
                            id = ResourceIds2.ce;
                            TextView secondText = ViewFinder.findView(rootView, id);
                            if (secondText != null) {
                                // Reached only after all six lookups have returned views.
                                // rootView1 becomes the root that getRoot returns.
                                return new ThCoTmnSdkActivityValidatePin6Binding(rootView1, content, toolbar1, pinView, firstText, secondText);
                            }
                        }
                    }
                }
            }
        }
        // For example, if everything up to the first text is found but ResourceIds2.ce is missing,
        // id is ce here and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
