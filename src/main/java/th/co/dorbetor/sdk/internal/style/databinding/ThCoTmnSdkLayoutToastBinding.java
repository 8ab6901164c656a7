/*
 * Inflates the toast layout, adds it to the given parent and exposes its icon, title, message and
 * container views as fields. inflate looks up each required child by id and builds the binding
 * only if all of them are found. Otherwise it throws, naming the first id it could not find.
 */
package th.co.dorbetor.sdk.internal.style.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkLayoutToastBinding implements ViewBinding {

    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout toastContainer;

    @NonNull
    public final TextView messageText;

    /**
     * Arguments are stored as given; inflate passes the inflated root as both rootView and
     * contentLayout, so those two fields hold the same LinearLayout.
     */
    public ThCoTmnSdkLayoutToastBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout toastContainer, @NonNull TextView messageText, @NonNull ImageView iconImage, @NonNull LinearLayout contentLayout, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.toastContainer = toastContainer;
        this.messageText = messageText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static ThCoTmnSdkLayoutToastBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflating with attachToRoot false and then calling addView attaches the view once;
        // viewGroup must be non-null because addView is called on it directly.
        View view = layoutInflater.inflate(LayoutIds2.th_co_tmn_sdk_layout_toast, viewGroup, false);
        viewGroup.addView(view);
        int id = ResourceIds2.toast_container;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        TextView messageText;
        ImageView imageView;
        // Each lookup assigns id before it runs and && stops at the first null, so id names the
        // first missing view; if toast_message is absent, the message names toast_message and
        // toast_icon is never searched.
        if (relativeLayout != null && (messageText = (TextView) ViewBindings.findChildViewById(view, (id = ResourceIds2.toast_message))) != null && (imageView = (ImageView) ViewBindings.findChildViewById(view, (id = ResourceIds2.toast_icon))) != null) {
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            LinearLayout linearLayout = (LinearLayout) view;
            id = ResourceIds2.toast_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                return new ThCoTmnSdkLayoutToastBinding(
                        (LinearLayout) view,
                        relativeLayout,
                        messageText,
                        imageView,
                        linearLayout,
                        titleText
                );
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
