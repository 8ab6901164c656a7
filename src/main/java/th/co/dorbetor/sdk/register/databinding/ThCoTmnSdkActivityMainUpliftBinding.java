/*
 * Inflates the uplift host layout and checks that its content container, fragment container and
 * progress bar are all present before wrapping it in a binding. Only the root and the content
 * container are kept; the other two views are checked and then dropped. A missing view ends
 * inflation with a NullPointerException naming that view.
 */
package th.co.dorbetor.sdk.register.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkActivityMainUpliftBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout contentContainer;

    public ThCoTmnSdkActivityMainUpliftBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout contentContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
    }

    @NonNull
    public static ThCoTmnSdkActivityMainUpliftBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(LayoutIds2.th_co_tmn_sdk_activity_main_uplift, null, false);
        int id = ResourceIds2.content_container;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        // Checks short-circuit left to right and id is reassigned just before each lookup, so on
        // failure it holds the first missing view's id: if fragment_container is absent, id equals
        // fragment_container and progress_bar is never looked up.
        if (relativeLayout != null && ((FragmentContainerView) ViewBindings.findChildViewById(view, (id = ResourceIds2.fragment_container))) != null && ((ProgressBar) ViewBindings.findChildViewById(view, (id = ResourceIds2.progress_bar))) != null) {
            return new ThCoTmnSdkActivityMainUpliftBinding(
                    (ConstraintLayout) view,
                    relativeLayout
            );
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
