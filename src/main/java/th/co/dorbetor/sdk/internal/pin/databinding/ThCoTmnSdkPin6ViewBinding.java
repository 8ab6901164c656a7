/*
 * Inflates a six-digit PIN entry layout into a caller-given container and keeps references to its
 * six dot images and the EditText that receives input. inflate adds the root to the container,
 * then finds pinDot1 to pinDot6, the dots container and the input in that order, stopping with an
 * exception that names the first missing id. The constructor only stores the references, and
 * getRoot returns the inflated RelativeLayout.
 */
package th.co.dorbetor.sdk.internal.pin.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;
import app.resources3.LayoutIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkPin6ViewBinding implements ViewBinding {
    @NonNull
    public final EditText pinInput;
    @NonNull
    public final ImageView pinDot1;
    @NonNull
    public final ImageView pinDot2;
    @NonNull
    public final ImageView pinDot3;
    @NonNull
    public final ImageView pinDot4;
    @NonNull
    public final ImageView pinDot5;
    @NonNull
    public final ImageView pinDot6;
    /**
     * inflate fills this with the inflated root, which is also what getRoot returns.
     */
    public final RelativeLayout rootLayout;

    /**
     * Parameter order puts the six dots first and the EditText last, unlike the field order;
     * imageView to imageView6 map to pinDot1 to pinDot6.
     */
    public ThCoTmnSdkPin6ViewBinding(
            RelativeLayout relativeLayout,
            ImageView imageView,
            ImageView imageView2,
            ImageView imageView3,
            ImageView imageView4,
            ImageView imageView5,
            ImageView imageView6,
            EditText editText) {
        this.rootLayout = relativeLayout;
        this.pinDot1 = imageView;
        this.pinDot2 = imageView2;
        this.pinDot3 = imageView3;
        this.pinDot4 = imageView4;
        this.pinDot5 = imageView5;
        this.pinDot6 = imageView6;
        this.pinInput = editText;
    }

    @NonNull
    public static ThCoTmnSdkPin6ViewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent supplies layout params while attach stays false, because the next line adds
        // the view explicitly.
        View inflate = layoutInflater.inflate(LayoutIds2.pin6View, viewGroup, false);
        // Adding happens before the lookups, so a failed lookup still leaves the inflated view
        // inside viewGroup; a null viewGroup throws here.
        viewGroup.addView(inflate);
        // i tracks the id under lookup, so if pinDot3 were missing, the message would name pinDot3
        // even when later ids are missing too.
        int i = ResourceIds2.pinDot1;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = ResourceIds2.pinDot2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (imageView2 != null) {
                i = ResourceIds2.pinDot3;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                if (imageView3 != null) {
                    i = ResourceIds2.pinDot4;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (imageView4 != null) {
                        i = ResourceIds2.pinDot5;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                        if (imageView5 != null) {
                            i = ResourceIds2.pinDot6;
                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                            if (imageView6 != null) {
                                i = ResourceIds2.pinDotsLayout;
                                // The dots container is required but not kept in the binding
                                if ((LinearLayout) ViewBindings.findChildViewById(inflate, i) != null) {
                                    i = ResourceIds2.pinInput;
                                    EditText findViewById2 = (EditText) ViewBindings.findChildViewById(inflate, i);
                                    if (findViewById2 != null) {
                                        // The root cast runs only after all eight lookups succeed;
                                        // a root that is not a RelativeLayout would fail here with
                                        // ClassCastException.
                                        return new ThCoTmnSdkPin6ViewBinding((RelativeLayout) inflate, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, findViewById2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int in i into its package:type/entry name, so the message
        // shows which of the eight lookups failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the same RelativeLayout that inflate already added to the caller's viewGroup.
        return this.rootLayout;
    }
}
