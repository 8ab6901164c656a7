/*
 * Binds the main PIN-auth fragment layout. inflate creates the tree with no parent and then runs
 * eight lookups in a fixed order: a text view, a linear layout, the included toolbar, an image
 * view, the content layout, the keyboard, the PIN view and a progress bar. The image view and the
 * progress bar are only checked for presence, so the holder keeps the root plus six views. Any
 * lookup that returns null stops the chain, and the error names that id.
 */
package th.co.dorbetor.sdk.tmnauthpin.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import th.co.dorbetor.sdk.internal.pin.PinView;
import th.co.dorbetor.sdk.internal.style.views.KeyboardView;

public final class ThCoTmnSdkFragmentMainAuthBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView authTextView;

    @NonNull
    public final LinearLayout authLinearLayout;

    @NonNull
    public final ThCoTmnSdkTmnauthpinToolbarBinding authPinToolbar;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final KeyboardView keyboardView;
    @NonNull
    public final PinView pinView;


    public ThCoTmnSdkFragmentMainAuthBinding(RelativeLayout relativeLayout, TextView textView, LinearLayout linearLayout, ThCoTmnSdkTmnauthpinToolbarBinding thCoTmnSdkTmnauthpinToolbarBinding, RelativeLayout relativeLayout2, KeyboardView keyboardView, PinView pinView) {
        this.rootView = relativeLayout;
        this.authTextView = textView;
        this.authLinearLayout = linearLayout;
        this.authPinToolbar = thCoTmnSdkTmnauthpinToolbarBinding;
        this.contentLayout = relativeLayout2;
        this.keyboardView = keyboardView;
        this.pinView = pinView;
    }

    @NonNull
    public static ThCoTmnSdkFragmentMainAuthBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated without a parent, so no layout params from a container are applied and nothing
        // is attached.
        View inflate = layoutInflater.inflate(LayoutIds2.fragmentMainAuth, null, false);
        // id always holds the view being searched, so a failure below reports the first missing
        // one.
        int id = ResourceIds2.authTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
        if (textView != null) {
            id = ResourceIds2.authLinearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
            if (linearLayout != null) {
                id = ResourceIds2.authPinToolbar;
                View toolbarView = ViewBindings.findChildViewById(inflate, id);
                if (toolbarView != null) {
                    // The toolbar include is bound through its own binding class, which may throw
                    // if the include's children are missing.
                    ThCoTmnSdkTmnauthpinToolbarBinding toolbarBinding = ThCoTmnSdkTmnauthpinToolbarBinding.bind(toolbarView);
                    id = ResourceIds2.authImageView;
                    // Required but not stored: the image view only has to exist for inflate to
                    // succeed.
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                    if (appCompatImageView != null) {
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
                                    // The progress bar is also only checked for presence.
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, id);
                                    if (progressBar != null) {
                                        // The root must be a RelativeLayout, or this cast throws
                                        // ClassCastException after all the lookups have succeeded.
                                        return new ThCoTmnSdkFragmentMainAuthBinding((RelativeLayout) inflate, textView, linearLayout, toolbarBinding, relativeLayout, keyboardView, pinView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Single exit for every failed lookup, whatever its depth in the chain.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the RelativeLayout created by inflate.
        return this.rootView;
    }
}
