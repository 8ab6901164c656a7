/*
 * Wraps a layout with two text views: bind finds the left and right TextViews under the given view
 * and keeps them with the root ConstraintLayout.
 */
package th.co.dorbetor.sdk.internal.style.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkLayoutHorizontal2TextBscancBinding
implements ViewBinding {
    @NonNull
    public final TextView leftText;
    /**
     * Set from the view passed to bind, cast to ConstraintLayout, so that view must be one.
     */
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView rightText;

    public ThCoTmnSdkLayoutHorizontal2TextBscancBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.leftText = textView;
        this.rightText = textView2;
    }

    @NonNull
    public static ThCoTmnSdkLayoutHorizontal2TextBscancBinding bind(@NonNull View view) {
        // n holds the last ID looked up, so a failure names the missing TextView.
        int n = ResourceIds2.leftText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, n);
        if (textView != null) {
            n = ResourceIds2.rightText;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, n);
            if (textView2 != null) {
                // Left is checked before right, so if both are absent the error names the left
                // one.
                return new ThCoTmnSdkLayoutHorizontal2TextBscancBinding((ConstraintLayout) view, textView, textView2);
            }
        }
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
