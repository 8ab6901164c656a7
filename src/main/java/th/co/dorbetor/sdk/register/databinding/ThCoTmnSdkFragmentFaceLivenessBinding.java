/*
 * Inflates the face liveness fragment layout and binds its root FrameLayout together with the
 * ComposeView inside it, throwing when that view is absent.
 */
package th.co.dorbetor.sdk.register.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkFragmentFaceLivenessBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ComposeView composeView;

    public ThCoTmnSdkFragmentFaceLivenessBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @NonNull
    public static ThCoTmnSdkFragmentFaceLivenessBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing the parent lets the root take layout params from it, while attachToRoot false
        // leaves attaching to the caller; viewGroup may be null, as LayoutInflater accepts no
        // root.
        View view = layoutInflater.inflate(LayoutIds2.th_co_tmn_sdk_fragment_face_liveness, viewGroup, false);
        int id = ResourceIds2.compose_view;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
        if (composeView != null) {
            return new ThCoTmnSdkFragmentFaceLivenessBinding(
                    (FrameLayout) view,
                    composeView
            );
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
