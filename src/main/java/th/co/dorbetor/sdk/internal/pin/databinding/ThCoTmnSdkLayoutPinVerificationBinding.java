/*
 * Inflates the PIN verification layout into a caller-given container and holds its PinView and
 * label. inflate adds the new root to that container itself, then looks up the two required
 * children and throws with the missing id if either is absent.
 */
package th.co.dorbetor.sdk.internal.pin.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;
import app.resources3.LayoutIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import th.co.dorbetor.sdk.internal.pin.PinView;

public final class ThCoTmnSdkLayoutPinVerificationBinding implements ViewBinding {
    @NonNull
    public final TextView pinLabel;
    @NonNull
    public final PinView pinView;
    public final LinearLayout rootLayout;

    public ThCoTmnSdkLayoutPinVerificationBinding(
            LinearLayout linearLayout,
            PinView pinView,
            TextView textView) {
        this.rootLayout = linearLayout;
        this.pinView = pinView;
        this.pinLabel = textView;
    }

    @NonNull
    public static ThCoTmnSdkLayoutPinVerificationBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent is given so that layout params are generated from it, but attach is false
        // because the next line adds the view explicitly.
        View inflate = layoutInflater.inflate(LayoutIds2.layoutPinVerification, viewGroup, false);
        // The view is added before any lookup, so even if inflate then throws, the partly bound
        // layout stays in viewGroup; viewGroup must be non-null here.
        viewGroup.addView(inflate);
        int i = ResourceIds2.pinVerificationPinView;
        PinView pinView = (PinView) ViewBindings.findChildViewById(inflate, i);
        if (pinView != null) {
            i = ResourceIds2.pinVerificationLabel;
            TextView findViewById = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (findViewById != null) {
                return new ThCoTmnSdkLayoutPinVerificationBinding((LinearLayout) inflate, pinView, findViewById);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
