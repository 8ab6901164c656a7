/*
 * Inflates one destination row and binds its image, radio button, title and subtitle. inflate
 * never attaches the row: parent only feeds layout params, and attaching is left to the caller.
 * Lookups run in field order, and the first missing child aborts with a NullPointerException
 * naming its resource.
 */
package th.co.dorbetor.sdk.bankinappfundin.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkLayoutDestinationItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * The row's selection control; this binding only exposes it and sets no listener or checked
     * state.
     */
    @NonNull
    public final AppCompatRadioButton radioButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Five positional arguments, two of them AppCompatTextView, so title and subtitle could be
     * swapped without a compile error.
     */
    public ThCoTmnSdkLayoutDestinationItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView, @NonNull AppCompatRadioButton radioButton, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ThCoTmnSdkLayoutDestinationItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // With no attach flag the inflated root always comes back detached, and parent may be
        // null.
        View root = inflater.inflate(LayoutIds2.th_co_tmn_sdk_layout_destination_item, parent, false);
        int id1 = ResourceIds2.itemImage;
        // itemImage is the same ID the bank row binding uses, so both row layouts must declare an
        // AppCompatImageView under it.
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(root, id1);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id1));
        }
        int id2 = ResourceIds2.destinationRadio;
        // The cast demands AppCompatRadioButton specifically; a plain RadioButton in the layout
        // throws a ClassCastException here.
        AppCompatRadioButton radioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(root, id2);
        if (radioButton == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id2));
        }
        int id3 = ResourceIds2.destinationTitle;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, id3);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id3));
        }
        int id4 = ResourceIds2.destinationSubtitle;
        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(root, id4);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id4));
        }
        // The root must be a ConstraintLayout; the constructor stores references as given and
        // checks nothing.
        return new ThCoTmnSdkLayoutDestinationItemBinding((ConstraintLayout) root, imageView, radioButton, titleText, subtitleText);
    }
}
