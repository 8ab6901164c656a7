/*
 * Binds the cashier detail item layout. bind works on an already-inflated view and checks, in
 * order, a header layout, an image view, a divider, a detail layout, a RecyclerView and a
 * separator, keeping every one except the header. inflate only creates the view from the item
 * layout without attaching it and hands it to bind. The first missing view throws a
 * NullPointerException naming its id.
 */
package th.co.dorbetor.sdk.tmnauthpin.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkItemCashierDetailBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView cashierImageView;

    public final View divider;

    @NonNull
    public final LinearLayout cashierDetailLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View separator;


    public ThCoTmnSdkItemCashierDetailBinding(RelativeLayout relativeLayout, ImageView imageView, View view, LinearLayout linearLayout, RecyclerView recyclerView, View view2) {
        this.rootView = relativeLayout;
        this.cashierImageView = imageView;
        this.divider = view;
        this.cashierDetailLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.separator = view2;
    }

    @NonNull
    public static ThCoTmnSdkItemCashierDetailBinding bind(@NonNull View view) {
        // id tracks the current lookup, so the final throw names the first missing view.
        int id = ResourceIds2.cashierHeaderLayout;
        // Presence check only: the header layout is required but not kept in the binding.
        if (((RelativeLayout) ViewBindings.findChildViewById(view, id)) != null) {
            id = ResourceIds2.cashierImageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = ResourceIds2.divider;
                View dividerView = ViewBindings.findChildViewById(view, id);
                if (dividerView != null) {
                    id = ResourceIds2.cashierDetailLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        // The root is cast only after four lookups have succeeded, so a root of
                        // another type throws ClassCastException at this point.
                        RelativeLayout relativeLayout = (RelativeLayout) view;
                        id = ResourceIds2.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = ResourceIds2.separator;
                            View separatorView = ViewBindings.findChildViewById(view, id);
                            if (separatorView != null) {
                                return new ThCoTmnSdkItemCashierDetailBinding(relativeLayout, imageView, dividerView, linearLayout, recyclerView, separatorView);
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for every failed lookup in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ThCoTmnSdkItemCashierDetailBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Never attaches to the parent; viewGroup only supplies layout params and may be null, in
        // which case no params are generated.
        return bind(layoutInflater.inflate(LayoutIds2.itemCashierDetail, viewGroup, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the view that bind was given, cast to RelativeLayout.
        return this.rootView;
    }
}
