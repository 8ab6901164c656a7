/*
 * Wraps an already inflated all-bank list row. bind takes the row's root, checks its children by
 * ID and returns a holder of the image and text views. Unlike the fragment bindings it inflates
 * nothing, so the caller owns inflation and attachment of the row.
 */
package th.co.dorbetor.sdk.bankinappfundin.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkLayoutAllBankItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public ThCoTmnSdkLayoutAllBankItemBinding(ConstraintLayout rootView, ImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ThCoTmnSdkLayoutAllBankItemBinding bind(@NonNull View rootView) {
        int id1 = ResourceIds2.allBankItemDecor;
        // The decor view must exist and be an AppCompatImageView, or bind fails before the image
        // and text are checked.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id1);
        if (appCompatImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id1));
        }
        int id2 = ResourceIds2.allBankItemImage;
        // Declared as ImageView, so any ImageView subclass at allBankItemImage passes the cast.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id2);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id2));
        }
        int id3 = ResourceIds2.allBankItemText;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id3);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id3));
        }
        // rootView must be a ConstraintLayout; it is both the search root above and the value
        // getRoot returns.
        return new ThCoTmnSdkLayoutAllBankItemBinding((ConstraintLayout) rootView, imageView, textView);
    }
}
