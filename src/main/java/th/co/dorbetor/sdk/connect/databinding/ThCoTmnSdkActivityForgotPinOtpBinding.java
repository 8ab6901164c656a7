/*
 * Binds the forgot-PIN OTP activity layout, keeping the root, the toolbar's nested binding and the
 * content view. inflate first checks that the otpContainer FrameLayout exists without storing it,
 * then finds the toolbar and content. It throws NullPointerException naming the first id not
 * found.
 */
package th.co.dorbetor.sdk.connect.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;
import app.resources3.LayoutIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;

public final class ThCoTmnSdkActivityForgotPinOtpBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ThCoTmnSdkLayoutToolbarBinding toolbar;
    @NonNull
    public final View content;

    /**
     * No checks here; inflate is the path that ensures the arguments are non-null.
     */
    public ThCoTmnSdkActivityForgotPinOtpBinding(RelativeLayout rootView, ThCoTmnSdkLayoutToolbarBinding toolbar,
            View content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.content = content;
    }

    @NonNull
    public static ThCoTmnSdkActivityForgotPinOtpBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(LayoutIds2.th_co_tmn_sdk_activity_forgot_pin_otp, null, false);
        int id = ResourceIds2.otpContainer;
        // otpContainer must exist and be a FrameLayout, since a cast failure throws
        // ClassCastException, but only its presence is tested.
        if ((FrameLayout) ViewBindings.findChildViewById(view, id) != null) {
            id = ResourceIds2.toolbar;
            View toolbarView = ViewBindings.findChildViewById(view, id);
            if (toolbarView != null) {
                ThCoTmnSdkLayoutToolbarBinding toolbarBinding = ThCoTmnSdkLayoutToolbarBinding.bind(toolbarView);
                id = ResourceIds2.content;
                View contentView = ViewBindings.findChildViewById(view, id);
                if (contentView != null) {
                    // The root is cast to RelativeLayout to match the rootView field.
                    return new ThCoTmnSdkActivityForgotPinOtpBinding((RelativeLayout) view, toolbarBinding,
                            contentView);
                }
            }
        }
        // id still holds the last id tried; for example, it is ResourceIds2.content when only the
        // content view is missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
