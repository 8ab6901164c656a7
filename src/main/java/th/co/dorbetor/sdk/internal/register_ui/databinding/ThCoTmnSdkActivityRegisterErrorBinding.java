/*
 * Inflates a layout whose root is a ScrollView and binds a message TextView, an action Button, an
 * ImageView and two more TextViews to final fields. inflate checks the five children in order and
 * throws a NullPointerException naming the first one missing. When all five are found, the root
 * itself is cast to ScrollView and stored as the binding's root.
 */
package th.co.dorbetor.sdk.internal.register_ui.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkActivityRegisterErrorBinding implements ViewBinding {
    /**
     * This is the inflated root itself, not a child, and getRoot returns it.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView footerText;
    public ThCoTmnSdkActivityRegisterErrorBinding(@NonNull ScrollView scrollView, @NonNull TextView messageText, @NonNull Button actionButton, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView footerText) {
        this.scrollView = scrollView;
        this.messageText = messageText;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.footerText = footerText;
    }
    @Override
    @NonNull
    public final View getRoot() {
        // Unlike the other bindings here, the root field is the ScrollView, so getRoot returns
        // that view.
        return this.scrollView;
    }
    @NonNull
    public static ThCoTmnSdkActivityRegisterErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot to a window or
        // parent.
        View rootView = inflater.inflate(LayoutIds2.O1, null, false);
        // Each lookup overwrites id first. If a check fails, id names the view that was missing,
        // and the error path reads it.
        int id = ResourceIds2.D2;
        TextView messageText = ViewBindings.findChildViewById(rootView, id);
        if (messageText != null) {
            id = ResourceIds2.H2;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = ResourceIds2.o7;
                ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                if (iconImage != null) {
                    id = ResourceIds2.Pf;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = ResourceIds2.pg;
                        TextView footerText = ViewBindings.findChildViewById(rootView, id);
                        if (footerText != null) {
                            // The root is cast only after all five children are found, so a root
                            // of the wrong type throws ClassCastException only at this point.
                            return new ThCoTmnSdkActivityRegisterErrorBinding((ScrollView) rootView, messageText, actionButton, iconImage, titleText, footerText);
                        }
                    }
                }
            }
        }
        // Example: if the icon is absent, id still equals ResourceIds2.o7 and the message names
        // that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
