/*
 * Inflates the registration host layout and wraps its root in a view binding, failing fast when
 * the nav host child is absent. The binding keeps only the root, returned by getRoot.
 */
package th.co.dorbetor.sdk.register.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import resources.RegisterIds;

/**
 * Binding of the registration host layout: its root, inflated only when it holds the nav host the
 * register pages are shown in.
 */
public final class ThCoTmnSdkActivityMainRegisterBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ThCoTmnSdkActivityMainRegisterBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ThCoTmnSdkActivityMainRegisterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent and attachToRoot false, the layout's own root comes back unattached, so
        // the caller decides where it goes.
        View view = layoutInflater.inflate(LayoutIds2.th_co_tmn_sdk_activity_main_register, null, false);
        int id = RegisterIds.navHostFragment;
        // The nav host is looked up only to prove it exists; it is not kept as a field.
        FragmentContainerView navHostFragment = ViewBindings.findChildViewById(view, id);
        if (navHostFragment != null) {
            return new ThCoTmnSdkActivityMainRegisterBinding((ConstraintLayout) view);
        }
        // Reached only when that lookup returned null; the message names the missing view by its
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
