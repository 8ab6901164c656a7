/*
 * Binds the common error activity layout to typed fields. inflate loads the layout without a
 * parent, looks up each required child by id in a fixed order and wraps the included toolbar view
 * in its own binding. The first child not found stops the chain, and the id it failed on is turned
 * into a resource name for the NullPointerException message. getRoot exposes the inflated
 * RelativeLayout.
 */
package th.co.dorbetor.sdk.connect.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;
import app.resources3.LayoutIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;

/**
 * Holds the views of one inflated error layout; every field is set once in the constructor and
 * never reassigned.
 */
public final class ThCoTmnSdkActivityCommonErrorBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final Button errorButton;
    @NonNull
    public final ImageView errorImage;
    /**
     * Nested binding made by ThCoTmnSdkLayoutToolbarBinding.bind over the included toolbar view,
     * not the raw view.
     */
    @NonNull
    public final ThCoTmnSdkLayoutToolbarBinding toolbar;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView errorDescription;
    @NonNull
    public final LinearLayout errorContainer;

    public ThCoTmnSdkActivityCommonErrorBinding(RelativeLayout rootView, Button errorButton, ImageView errorImage,
            ThCoTmnSdkLayoutToolbarBinding toolbar, TextView errorText, TextView errorDescription,
            LinearLayout errorContainer) {
        this.rootView = rootView;
        this.errorButton = errorButton;
        this.errorImage = errorImage;
        this.toolbar = toolbar;
        this.errorText = errorText;
        this.errorDescription = errorDescription;
        this.errorContainer = errorContainer;
    }

    @NonNull
    public static ThCoTmnSdkActivityCommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false means the root gets no parent layout params and is
        // not added to any hierarchy.
        View view = inflater.inflate(LayoutIds2.th_co_tmn_sdk_activity_common_error, null, false);
        // id is reassigned before each lookup, so on failure it names the view that was missing.
        int id = ResourceIds2.errorButton;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ResourceIds2.errorImage;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = ResourceIds2.toolbar;
                View toolbarView = ViewBindings.findChildViewById(view, id);
                if (toolbarView != null) {
                    ThCoTmnSdkLayoutToolbarBinding toolbarBinding = ThCoTmnSdkLayoutToolbarBinding.bind(toolbarView);
                    id = ResourceIds2.errorText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = ResourceIds2.errorDescription;
                        TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (descriptionView != null) {
                            id = ResourceIds2.errorContainer;
                            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (layout != null) {
                                // The root is cast to RelativeLayout, so the layout's top element
                                // must be one or this throws ClassCastException.
                                return new ThCoTmnSdkActivityCommonErrorBinding((RelativeLayout) view, button, image,
                                        toolbarBinding, textView, descriptionView, layout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if errorText is absent, id still
        // holds ResourceIds2.errorText and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
