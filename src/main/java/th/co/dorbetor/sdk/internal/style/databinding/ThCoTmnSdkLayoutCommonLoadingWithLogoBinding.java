/*
 * Wraps an already inflated loading layout. bind confirms the animation and text children exist
 * and keeps only the root RelativeLayout, which it stores twice.
 */
package th.co.dorbetor.sdk.internal.style.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ThCoTmnSdkLayoutCommonLoadingWithLogoBinding
implements ViewBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Both parameters are stored as given with no check; bind passes the same view for each.
     */
    public ThCoTmnSdkLayoutCommonLoadingWithLogoBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.container = relativeLayout2;
    }

    @NonNull
    public static ThCoTmnSdkLayoutCommonLoadingWithLogoBinding bind(@NonNull View view) {
        // The cast requires the passed view itself to be a RelativeLayout, or a ClassCastException
        // is thrown before any lookup.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        int id = ResourceIds2.loadingAnimation;
        // The animation and text views are presence checks only; neither is kept.
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, id) != null) {
            id = ResourceIds2.loadingText;
            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                return new ThCoTmnSdkLayoutCommonLoadingWithLogoBinding(relativeLayout, relativeLayout);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
