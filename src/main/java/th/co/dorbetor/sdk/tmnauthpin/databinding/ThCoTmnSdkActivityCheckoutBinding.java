/*
 * Binds the checkout activity layout to a holder of typed view references. inflate builds the tree
 * with no parent, then looks up the container frame and the included loading layout by id, in that
 * order. The first lookup that finds nothing stops the build, so a layout that lacks a required
 * view fails at inflate time instead of at a later field access.
 */
package th.co.dorbetor.sdk.tmnauthpin.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutCommonLoadingWithLogoBinding;

public final class ThCoTmnSdkActivityCheckoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ThCoTmnSdkLayoutCommonLoadingWithLogoBinding loadingLayout;

    public ThCoTmnSdkActivityCheckoutBinding(RelativeLayout relativeLayout, FrameLayout frameLayout, ThCoTmnSdkLayoutCommonLoadingWithLogoBinding thCoTmnSdkLayoutCommonLoadingWithLogoBinding) {
        this.rootView = relativeLayout;
        this.container = frameLayout;
        this.loadingLayout = thCoTmnSdkLayoutCommonLoadingWithLogoBinding;
    }

    @NonNull
    public static ThCoTmnSdkActivityCheckoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated without a parent, so root layout params are not resolved against any container.
        // The cast to RelativeLayout at the return throws ClassCastException if the layout's root
        // is of another type.
        View inflate = layoutInflater.inflate(LayoutIds2.activityCheckout, null, false);
        // id always holds the id being looked up, so the exception below names the first view that
        // was missing.
        int id = ResourceIds2.container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, id);
        if (frameLayout != null) {
            id = ResourceIds2.loadingLayout;
            View loadingView = ViewBindings.findChildViewById(inflate, id);
            if (loadingView != null) {
                // The root of the included loading layout is passed to that layout's own binding
                // class, which binds its children.
                return new ThCoTmnSdkActivityCheckoutBinding((RelativeLayout) inflate, frameLayout, ThCoTmnSdkLayoutCommonLoadingWithLogoBinding.bind(loadingView));
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the same RelativeLayout that inflate produced.
        return this.rootView;
    }
}
