/*
 * Binds the fund-in result activity layout. inflate creates the tree without a parent, requires a
 * container frame and an included loading layout, and stores them with the root. Lookups run in
 * order and stop at the first one that finds nothing, throwing a NullPointerException that names
 * the missing id.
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

public final class ThCoTmnSdkActivityFundInResultBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ThCoTmnSdkLayoutCommonLoadingWithLogoBinding loadingLayout;

    public ThCoTmnSdkActivityFundInResultBinding(RelativeLayout relativeLayout, FrameLayout frameLayout, ThCoTmnSdkLayoutCommonLoadingWithLogoBinding thCoTmnSdkLayoutCommonLoadingWithLogoBinding) {
        this.rootView = relativeLayout;
        this.container = frameLayout;
        this.loadingLayout = thCoTmnSdkLayoutCommonLoadingWithLogoBinding;
    }

    @NonNull
    public static ThCoTmnSdkActivityFundInResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means the root's layout params are not generated here; whoever sets this
        // view as content supplies them.
        View inflate = layoutInflater.inflate(LayoutIds2.activityFundInResult, null, false);
        // Updated before each lookup, so when one fails the message reports exactly that id.
        int id = ResourceIds2.container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, id);
        if (frameLayout != null) {
            id = ResourceIds2.loadingLayout;
            View loadingView = ViewBindings.findChildViewById(inflate, id);
            if (loadingView != null) {
                // The loading include gets its own binding from its root view; a cast failure on
                // the root surfaces here as ClassCastException.
                return new ThCoTmnSdkActivityFundInResultBinding((RelativeLayout) inflate, frameLayout, ThCoTmnSdkLayoutCommonLoadingWithLogoBinding.bind(loadingView));
            }
        }
        // Shared exit for every failed lookup in the chain above.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // The root view, which is the RelativeLayout created by inflate.
        return this.rootView;
    }
}
