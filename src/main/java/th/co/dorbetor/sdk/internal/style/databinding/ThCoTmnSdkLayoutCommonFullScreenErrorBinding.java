/*
 * Binds the views of the full-screen error layout to typed fields so callers can reach them
 * without looking each one up. The static inflate method inflates the layout and looks up each
 * required child by id in a fixed order. Only when every lookup finds its view does it pass them
 * to the constructor. The first missing view ends the process with an exception that names it.
 * getRoot hands back the inflated root, which the caller attaches or shows.
 */
package th.co.dorbetor.sdk.internal.style.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the full-screen error layout. It keeps the close button, images and three
 * texts, the error image and the retry button (its text and divider), and also requires a
 * background image and a text container.
 */
public final class ThCoTmnSdkLayoutCommonFullScreenErrorBinding
implements ViewBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView iconImage;
    /**
     * The inflated view itself, cast to RelativeLayout by inflate and returned by getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView errorImage;
    @NonNull
    public final LinearLayout retryButton;
    @NonNull
    public final TextView retryText;
    @NonNull
    public final View divider;

    /**
     * Views are stored by position only. The two AppCompatImageView arguments are logo then icon,
     * and the three leading TextView arguments are title, message, then action. Because these
     * share types, swapping two of them still compiles but binds the wrong views to the fields.
     */
    public ThCoTmnSdkLayoutCommonFullScreenErrorBinding(RelativeLayout relativeLayout, ConstraintLayout constraintLayout, ImageButton imageButton, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView, TextView textView2, TextView textView3, ImageView errorImage, LinearLayout retryButton, TextView retryText, View divider) {
        this.rootView = relativeLayout;
        this.layout = constraintLayout;
        this.closeButton = imageButton;
        this.logoImage = appCompatImageView;
        this.iconImage = appCompatImageView2;
        this.titleText = textView;
        this.messageText = textView2;
        this.actionText = textView3;
        this.errorImage = errorImage;
        this.retryButton = retryButton;
        this.retryText = retryText;
        this.divider = divider;
    }

    @NonNull
    public static ThCoTmnSdkLayoutCommonFullScreenErrorBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToRoot false, the parent only supplies layout parameters and the view is not
        // added to it, so the caller must add it.
        View view = layoutInflater.inflate(LayoutIds2.layoutCommonFullScreenError, viewGroup, false);
        // id is reassigned before every lookup. When a lookup returns null, id still holds the id
        // of the view that was missing, which the error message below uses.
        int id = ResourceIds2.errorLayout;
        ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (layout != null) {
            id = ResourceIds2.closeButton;
            ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (closeButton != null) {
                id = ResourceIds2.logoImage;
                AppCompatImageView logoImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (logoImage != null) {
                    id = ResourceIds2.backgroundImage;
                    // The background image must exist, but it is only checked and not kept in a
                    // field.
                    if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                        id = ResourceIds2.iconImage;
                        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (iconImage != null) {
                            id = ResourceIds2.textContainer;
                            // The text container is checked the same way: it is required but not
                            // stored.
                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, id) != null) {
                                id = ResourceIds2.errorTitleText;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (titleText != null) {
                                    id = ResourceIds2.errorMessageText;
                                    TextView messageText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (messageText != null) {
                                        id = ResourceIds2.errorActionText;
                                        TextView actionText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (actionText != null) {
                                            id = ResourceIds2.errorImage;
                                            ImageView errorImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (errorImage != null) {
                                                id = ResourceIds2.retryButton;
                                                LinearLayout retryButton = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (retryButton != null) {
                                                    id = ResourceIds2.retryText;
                                                    TextView retryText = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (retryText != null) {
                                                        id = ResourceIds2.divider;
                                                        View divider = ViewBindings.findChildViewById(view, id);
                                                        if (divider != null) {
                                                            // Reached only when all thirteen lookups return a
                                                            // view. The cast assumes the layout's root is a
                                                            // RelativeLayout; any other root type makes it throw
                                                            // ClassCastException.
                                                            return new ThCoTmnSdkLayoutCommonFullScreenErrorBinding((RelativeLayout) view,
                                                                    layout, closeButton, logoImage, iconImage, titleText, messageText, actionText,
                                                                    errorImage, retryButton, retryText, divider);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after the first null lookup. For example, if the close button is absent, id
        // still holds ResourceIds2.closeButton and the message ends with that resource's full
        // name. The method throws rather than returning null, so callers never get a partly filled
        // binding.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same root view each time: the one inflate created and passed to the
        // constructor.
        return this.rootView;
    }
}
