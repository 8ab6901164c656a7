/*
 * Inflates a layout with a submit button, a toolbar, a content view, a NestedScrollView and three
 * CustomCommonSelector views, and binds each to a final field. inflate walks these eight lookups
 * in a fixed order. Each step runs only if the one before it found its view, so the first missing
 * view ends the chain. It then throws a NullPointerException with that view's resource name. When
 * all are found, the root is cast to RelativeLayout and everything is handed to the constructor in
 * one call.
 */
package th.co.dorbetor.sdk.internal.register_ui.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import th.co.dorbetor.sdk.internal.register_ui.view.CustomCommonSelector;
import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;

public final class ThCoTmnSdkActivityEddInfoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ThCoTmnSdkLayoutToolbarBinding toolbar;
    @NonNull
    public final View content;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * The three selectors are separate views found under ResourceIds2.Jc, Kc and Lc, in that
     * order, and all three must exist.
     */
    @NonNull
    public final CustomCommonSelector firstSelector;
    @NonNull
    public final CustomCommonSelector secondSelector;
    @NonNull
    public final CustomCommonSelector thirdSelector;

    public ThCoTmnSdkActivityEddInfoBinding(
            @NonNull RelativeLayout rootView, @NonNull Button submitButton, @NonNull ThCoTmnSdkLayoutToolbarBinding toolbar,
            View content, @NonNull NestedScrollView scrollView, @NonNull CustomCommonSelector firstSelector,
            @NonNull CustomCommonSelector secondSelector, @NonNull CustomCommonSelector thirdSelector) {
        this.root = rootView;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.content = content;
        this.scrollView = scrollView;
        this.firstSelector = firstSelector;
        this.secondSelector = secondSelector;
        this.thirdSelector = thirdSelector;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ThCoTmnSdkActivityEddInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and left detached, so the caller attaches getRoot.
        View rootView = inflater.inflate(LayoutIds2.C1, null, false);
        // The same id variable is overwritten before every lookup, which lets the shared error
        // path report exactly which view was missing.
        int id = ResourceIds2.E2;
        Button submitButton = ViewBindings.findChildViewById(rootView, id);
        if (submitButton != null) {
            id = ResourceIds2.N8;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // The toolbar is stored as its own binding rather than as the view found here.
                ThCoTmnSdkLayoutToolbarBinding toolbar1 = ThCoTmnSdkLayoutToolbarBinding.bind(toolbar);
                id = ResourceIds2.f9;
                View content = ViewBindings.findChildViewById(rootView, id);
                if (content != null) {
                    id = ResourceIds2.Na;
                    // This is the androidx NestedScrollView, not the platform ScrollView, so the
                    // field type must match the layout's tag or the assignment fails.
                    NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                    if (scrollView != null) {
                        id = ResourceIds2.Jc;
                        CustomCommonSelector firstSelector = ViewBindings.findChildViewById(rootView, id);
                        if (firstSelector != null) {
                            id = ResourceIds2.Kc;
                            CustomCommonSelector secondSelector = ViewBindings.findChildViewById(rootView, id);
                            if (secondSelector != null) {
                                id = ResourceIds2.Lc;
                                CustomCommonSelector thirdSelector = ViewBindings.findChildViewById(rootView, id);
                                if (thirdSelector != null) {
                                    // The root is cast only here, after all seven children have
                                    // been found.
                                    return new ThCoTmnSdkActivityEddInfoBinding(
                                            (RelativeLayout) rootView, submitButton, toolbar1, content, scrollView,
                                            firstSelector, secondSelector, thirdSelector);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if the second selector is absent, id still equals ResourceIds2.Kc and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
