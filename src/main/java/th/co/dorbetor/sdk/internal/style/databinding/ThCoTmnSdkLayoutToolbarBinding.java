/*
 * Binds an already-inflated toolbar layout instead of inflating one. It checks that thirteen child
 * ids are present and keeps six of those views plus the root in fields. bind chains the lookups so
 * that a NullPointerException names the first missing id, and getRoot returns the view passed to
 * bind.
 */
package th.co.dorbetor.sdk.internal.style.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkLayoutToolbarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View shadowView;

    public final View divider;

    public ThCoTmnSdkLayoutToolbarBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull TextView titleText, View divider, @NonNull TextView subtitleText, @NonNull View shadowView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.shadowView = shadowView;
    }

    @NonNull
    public static ThCoTmnSdkLayoutToolbarBinding bind(@NonNull View view) {
        int id = ResourceIds2.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
        ImageView leftIcon;
        ImageView rightIcon;
        TextView titleText;
        View divider;
        TextView subtitleText;
        View shadowView;
        // toolbar_icon, toolbar_label, toolbar_content, toolbar_text, toolbar_stub and
        // toolbar_caption are only tested for presence, and their views are not kept. Because id
        // is assigned before each lookup, id names the missing view when the chain stops.
        if (toolbar != null && ((ImageView) ViewBindings.findChildViewById(view, (id = ResourceIds2.toolbar_icon))) != null && (leftIcon = (ImageView) ViewBindings.findChildViewById(view, (id = ResourceIds2.toolbar_left_icon))) != null && ((TextView) ViewBindings.findChildViewById(view, (id = ResourceIds2.toolbar_label))) != null && ((LinearLayout) ViewBindings.findChildViewById(view, (id = ResourceIds2.toolbar_content))) != null && (rightIcon = (ImageView) ViewBindings.findChildViewById(view, (id = ResourceIds2.toolbar_right_icon))) != null && (titleText = (TextView) ViewBindings.findChildViewById(view, (id = ResourceIds2.toolbar_title))) != null && ((TextView) ViewBindings.findChildViewById(view, (id = ResourceIds2.toolbar_text))) != null && ((ViewStub) ViewBindings.findChildViewById(view, (id = ResourceIds2.toolbar_stub))) != null && (divider = ViewBindings.findChildViewById(view, (id = ResourceIds2.toolbar_divider))) != null && (subtitleText = (TextView) ViewBindings.findChildViewById(view, (id = ResourceIds2.toolbar_subtitle))) != null && ((TextView) ViewBindings.findChildViewById(view, (id = ResourceIds2.toolbar_caption))) != null && (shadowView = ViewBindings.findChildViewById(view, (id = ResourceIds2.toolbar_shadow))) != null) {
            // The root is cast to LinearLayout, which throws ClassCastException if the bound view
            // is of another type.
            return new ThCoTmnSdkLayoutToolbarBinding((LinearLayout) view, toolbar, leftIcon, rightIcon, titleText, divider, subtitleText, shadowView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
