/*
 * Binds the forgot-PIN activity layout. inflate loads it with no parent and checks seven children
 * in order, keeping four of them, including the toolbar as a nested binding, in final fields
 * alongside the root. The image, title and message are looked up only to confirm they exist and
 * are not stored. Any missing child ends the chain with a NullPointerException naming that child's
 * id.
 */
package th.co.dorbetor.sdk.connect.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;
import app.resources3.LayoutIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import k.c.c.e.o.ClientTransactionHandler;

import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;

public final class ThCoTmnSdkActivityForgotPinBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final Button forgotPinButton;
    /**
     * The PIN input is found by id and cast to ClientTransactionHandler, so the layout element
     * must be of that class or inflate throws ClassCastException.
     */
    @NonNull
    public final ClientTransactionHandler forgotPinInput;
    @NonNull
    public final ThCoTmnSdkLayoutToolbarBinding toolbar;
    /**
     * Kept as a plain View, so its concrete layout type is never checked.
     */
    @NonNull
    public final View content;

    public ThCoTmnSdkActivityForgotPinBinding(RelativeLayout rootView, Button forgotPinButton,
            ClientTransactionHandler forgotPinInput, ThCoTmnSdkLayoutToolbarBinding toolbar, View content) {
        this.rootView = rootView;
        this.forgotPinButton = forgotPinButton;
        this.forgotPinInput = forgotPinInput;
        this.toolbar = toolbar;
        this.content = content;
    }

    @NonNull
    public static ThCoTmnSdkActivityForgotPinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated detached from any parent; the binding itself supplies the root through getRoot.
        View view = inflater.inflate(LayoutIds2.th_co_tmn_sdk_activity_forgot_pin, null, false);
        int id = ResourceIds2.forgotPinButton;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ResourceIds2.forgotPinInput;
            ClientTransactionHandler handler = (ClientTransactionHandler) ViewBindings.findChildViewById(view, id);
            if (handler != null) {
                id = ResourceIds2.forgotPinImage;
                // The image is checked for presence only; the view is not kept, yet its absence
                // still aborts inflate.
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                    id = ResourceIds2.toolbar;
                    View toolbarView = ViewBindings.findChildViewById(view, id);
                    if (toolbarView != null) {
                        // The toolbar binding is built before content is checked, so a missing
                        // content view discards it.
                        ThCoTmnSdkLayoutToolbarBinding toolbarBinding = ThCoTmnSdkLayoutToolbarBinding.bind(toolbarView);
                        id = ResourceIds2.content;
                        View contentView = ViewBindings.findChildViewById(view, id);
                        if (contentView != null) {
                            id = ResourceIds2.forgotPinTitle;
                            // Title and message are presence checks like the image, and both must
                            // exist for the binding to be returned.
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                                id = ResourceIds2.forgotPinMessage;
                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                    return new ThCoTmnSdkActivityForgotPinBinding((RelativeLayout) view, button,
                                            handler, toolbarBinding, contentView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names whichever lookup failed; for example, a missing forgotPinMessage puts that
        // resource name in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
