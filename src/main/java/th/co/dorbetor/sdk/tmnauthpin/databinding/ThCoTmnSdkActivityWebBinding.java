/*
 * Binds the web activity layout: inflate builds the view tree with no parent, finds the container
 * frame and then the included loading layout, and keeps both with the root. A missing view ends
 * the chain at once with a NullPointerException whose message names the resource id that could not
 * be found.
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

public final class ThCoTmnSdkActivityWebBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ThCoTmnSdkLayoutCommonLoadingWithLogoBinding loadingLayout;

    public ThCoTmnSdkActivityWebBinding(RelativeLayout relativeLayout, FrameLayout frameLayout, ThCoTmnSdkLayoutCommonLoadingWithLogoBinding thCoTmnSdkLayoutCommonLoadingWithLogoBinding) {
        this.rootView = relativeLayout;
        this.container = frameLayout;
        this.loadingLayout = thCoTmnSdkLayoutCommonLoadingWithLogoBinding;
    }

    @NonNull
    public static ThCoTmnSdkActivityWebBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so nothing is attached and the root's layout params stay unresolved
        // until the view is placed.
        View inflate = layoutInflater.inflate(LayoutIds2.activityWeb, null, false);
        // Tracks the id currently being searched, so it can be reported in the error below.
        int id = ResourceIds2.container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, id);
        if (frameLayout != null) {
            id = ResourceIds2.loadingLayout;
            View loadingView = ViewBindings.findChildViewById(inflate, id);
            if (loadingView != null) {
                // Binds the loading include through its own class; the root must be a
                // RelativeLayout, or the cast throws.
                return new ThCoTmnSdkActivityWebBinding((RelativeLayout) inflate, frameLayout, ThCoTmnSdkLayoutCommonLoadingWithLogoBinding.bind(loadingView));
            }
        }
        // Thrown only after a lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the root created in inflate.
        return this.rootView;
    }
}
