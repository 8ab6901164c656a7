/*
 * Binds the bio-auth confirmation fragment layout. inflate builds the tree without a parent, then
 * requires, in order, the included toolbar, a content RelativeLayout, the keyboard view, the PIN
 * view and a progress bar. The progress bar is checked but not stored. The first lookup that fails
 * ends the chain, and the error reports that id.
 */
package th.co.dorbetor.sdk.tmnauthpin.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import th.co.dorbetor.sdk.internal.pin.PinView;
import th.co.dorbetor.sdk.internal.style.views.KeyboardView;

public final class ThCoTmnSdkFragmentConfirmBioAuthBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ThCoTmnSdkTmnauthpinToolbarBinding authPinToolbar;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final KeyboardView keyboardView;

    @NonNull
    public final PinView pinView;

    public ThCoTmnSdkFragmentConfirmBioAuthBinding(RelativeLayout relativeLayout, ThCoTmnSdkTmnauthpinToolbarBinding thCoTmnSdkTmnauthpinToolbarBinding, RelativeLayout relativeLayout2, KeyboardView keyboardView, PinView pinView) {
        this.rootView = relativeLayout;
        this.authPinToolbar = thCoTmnSdkTmnauthpinToolbarBinding;
        this.contentLayout = relativeLayout2;
        this.keyboardView = keyboardView;
        this.pinView = pinView;
    }

    @NonNull
    public static ThCoTmnSdkFragmentConfirmBioAuthBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Built with no parent and never attached, so the caller is responsible for placing the
        // returned root.
        View inflate = layoutInflater.inflate(LayoutIds2.fragmentConfirmBioAuth, null, false);
        // Reassigned before every lookup, so the final throw reports the step that failed.
        int id = ResourceIds2.authPinToolbar;
        View toolbarView = ViewBindings.findChildViewById(inflate, id);
        if (toolbarView != null) {
            // The toolbar include is bound from its root view through its own binding class before
            // the remaining lookups.
            ThCoTmnSdkTmnauthpinToolbarBinding toolbarBinding = ThCoTmnSdkTmnauthpinToolbarBinding.bind(toolbarView);
            id = ResourceIds2.contentLayout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, id);
            if (relativeLayout != null) {
                id = ResourceIds2.keyboardView;
                KeyboardView keyboardView = (KeyboardView) ViewBindings.findChildViewById(inflate, id);
                if (keyboardView != null) {
                    id = ResourceIds2.pinView;
                    PinView pinView = (PinView) ViewBindings.findChildViewById(inflate, id);
                    if (pinView != null) {
                        id = ResourceIds2.progressBar;
                        // The progress bar must exist, but the binding keeps no reference to it.
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, id);
                        if (progressBar != null) {
                            // The root is cast to RelativeLayout; a layout whose root has another
                            // type fails here with ClassCastException.
                            return new ThCoTmnSdkFragmentConfirmBioAuthBinding((RelativeLayout) inflate, toolbarBinding, relativeLayout, keyboardView, pinView);
                        }
                    }
                }
            }
        }
        // Thrown when any required view is absent; getResourceName converts the numeric id into
        // its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the root RelativeLayout created by inflate.
        return this.rootView;
    }
}
