/*
 * Binds the all-banks fragment layout. inflate builds the view tree, checks that the image,
 * toolbar and list children exist, and wraps them with the root in an immutable holder. The
 * toolbar is an included layout, so its View is handed to the toolbar binding's own bind. getRoot
 * returns the ConstraintLayout at the layout's root.
 */
package th.co.dorbetor.sdk.bankinappfundin.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;

public final class ThCoTmnSdkFragmentAllBankBinding implements ViewBinding {

    public final ConstraintLayout rootView1;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ThCoTmnSdkLayoutToolbarBinding toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    public ThCoTmnSdkFragmentAllBankBinding(ConstraintLayout rootView, ImageView imageView, ThCoTmnSdkLayoutToolbarBinding toolbar, RecyclerView recyclerView) {
        this.rootView1 = rootView;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView1;
    }

    @NonNull
    public static ThCoTmnSdkFragmentAllBankBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout params, and
        // attaching is done by hand below, so parent must be non-null whenever attachToParent is
        // true.
        View root1 = inflater.inflate(LayoutIds2.th_co_tmn_sdk_fragment_all_bank, parent, false);
        if (attachToParent) {
            parent.addView(root1);
        }
        int id1 = ResourceIds2.allBankImage;

        // findChildViewById searches below root1. A missing child aborts with a
        // NullPointerException naming the resource, so later lookups never run.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root1, id1);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + root1.getResources().getResourceName(id1));
        }
        int id2 = ResourceIds2.toolbar;

        View toolbarView = ViewBindings.findChildViewById(root1, id2);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: " + root1.getResources().getResourceName(id2));
        }
        final ThCoTmnSdkLayoutToolbarBinding toolbar = ThCoTmnSdkLayoutToolbarBinding.bind(toolbarView);

        int id3 = ResourceIds2.allBankList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root1, id3);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root1.getResources().getResourceName(id3));
        }
        // The cast requires the layout's root element to be a ConstraintLayout.
        return new ThCoTmnSdkFragmentAllBankBinding((ConstraintLayout) root1, imageView, toolbar, recyclerView);
    }
}
