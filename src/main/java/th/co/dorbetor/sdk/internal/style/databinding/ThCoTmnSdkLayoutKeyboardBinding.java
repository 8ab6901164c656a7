/*
 * Holds the views of a keypad layout: ten key TextViews plus delete and fingerprint ImageButtons
 * under a LinearLayout root. inflate builds the layout and adds it to the parent straight away. It
 * then looks up each key in the order 1 to 9, 0, delete, fingerprint. The first missing view stops
 * it with a NullPointerException that names its ID. getRoot hands back the LinearLayout.
 */
package th.co.dorbetor.sdk.internal.style.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkLayoutKeyboardBinding
implements ViewBinding {
    public final LinearLayout root;
    /**
     * Field declaration order differs from the constructor's; the constructor, not this order,
     * decides which view lands in each field.
     */
    @NonNull
    public final TextView key2Text;
    @NonNull
    public final TextView key9Text;
    @NonNull
    public final TextView key5Text;
    @NonNull
    public final TextView key0Text;
    @NonNull
    public final TextView key6Text;
    @NonNull
    public final TextView key3Text;
    @NonNull
    public final TextView key4Text;
    @NonNull
    public final TextView key8Text;
    @NonNull
    public final ImageButton fingerprintButton;
    @NonNull
    public final TextView key1Text;
    @NonNull
    public final ImageButton deleteButton;
    @NonNull
    public final TextView key7Text;

    /**
     * Parameters run root, keys 1 through 9, key 0, delete button, fingerprint button. Ten
     * same-typed TextViews mean a misordered call compiles but binds the wrong digits.
     */
    public ThCoTmnSdkLayoutKeyboardBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, ImageButton imageButton, ImageButton imageButton2) {
        this.root = linearLayout;
        this.key1Text = textView;
        this.key2Text = textView2;
        this.key3Text = textView3;
        this.key4Text = textView4;
        this.key5Text = textView5;
        this.key6Text = textView6;
        this.key7Text = textView7;
        this.key8Text = textView8;
        this.key9Text = textView9;
        this.key0Text = textView10;
        this.deleteButton = imageButton;
        this.fingerprintButton = imageButton2;
    }

    @NonNull
    public static ThCoTmnSdkLayoutKeyboardBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(LayoutIds2.layoutKeyboard, viewGroup, false);
        // Attaching comes before every lookup, so when a key is missing the exception is thrown
        // with the view already in the parent.
        viewGroup.addView(view);
        // n always holds the ID most recently looked up, so the error below names the first
        // missing key. With key 3 absent, keys 1 and 2 are found and the message names key3's
        // resource.
        int n = ResourceIds2.key1;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, n);
        if (textView != null) {
            n = ResourceIds2.key2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, n);
            if (textView2 != null) {
                n = ResourceIds2.key3;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, n);
                if (textView3 != null) {
                    n = ResourceIds2.key4;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, n);
                    if (textView4 != null) {
                        n = ResourceIds2.key5;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, n);
                        if (textView5 != null) {
                            n = ResourceIds2.key6;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, n);
                            if (textView6 != null) {
                                n = ResourceIds2.key7;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, n);
                                if (textView7 != null) {
                                    n = ResourceIds2.key8;
                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, n);
                                    if (textView8 != null) {
                                        n = ResourceIds2.key9;
                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, n);
                                        if (textView9 != null) {
                                            n = ResourceIds2.key0;
                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, n);
                                            if (textView10 != null) {
                                                n = ResourceIds2.deleteButton;
                                                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, n);
                                                if (imageButton != null) {
                                                    n = ResourceIds2.fingerprintButton;
                                                    ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, n);
                                                    if (imageButton2 != null) {
                                                        // The cast assumes the layout's root element is a
                                                        // LinearLayout; otherwise a ClassCastException is
                                                        // thrown after all lookups pass.
                                                        LinearLayout linearLayout = (LinearLayout) view;
                                                        // The argument order here must match the
                                                        // constructor: digits 1 to 9, then 0, then the two
                                                        // buttons.
                                                        return new ThCoTmnSdkLayoutKeyboardBinding(linearLayout, textView, textView2,
                                                                textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10,
                                                                imageButton, imageButton2);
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
        // Every failed check falls through to here; getResourceName turns the numeric ID into the
        // readable name used in the message.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the LinearLayout itself, which inflate has already added to the parent.
        return this.root;
    }
}
