/*
 * Binds the checkout fragment layout and can attach it to a parent. inflate looks up, in order,
 * the checkout button, the included source-of-fund and details layouts, a scroll view, the
 * included toolbar and a text view, and binds each include through its own binding class as soon
 * as it is found. The scroll view and the text view are only checked for presence and are not
 * kept. The first missing view stops the chain with a NullPointerException naming it.
 */
package th.co.dorbetor.sdk.tmnauthpin.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;

public final class ThCoTmnSdkFragmentCheckoutBinding implements ViewBinding {

    public final FrameLayout rootView;

    @NonNull
    public final Button checkoutButton;

    @NonNull
    public final ThCoTmnSdkLayoutCheckoutSofBinding checkoutSofLayout;

    @NonNull
    public final ThCoTmnSdkLayoutCheckoutDetailsBinding checkoutDetailsLayout;

    @NonNull
    public final ThCoTmnSdkLayoutToolbarBinding toolbarLayout;

    public ThCoTmnSdkFragmentCheckoutBinding(FrameLayout frameLayout, Button button, ThCoTmnSdkLayoutCheckoutSofBinding thCoTmnSdkLayoutCheckoutSofBinding, ThCoTmnSdkLayoutCheckoutDetailsBinding thCoTmnSdkLayoutCheckoutDetailsBinding, ThCoTmnSdkLayoutToolbarBinding thCoTmnSdkLayoutToolbarBinding) {
        this.rootView = frameLayout;
        this.checkoutButton = button;
        this.checkoutSofLayout = thCoTmnSdkLayoutCheckoutSofBinding;
        this.checkoutDetailsLayout = thCoTmnSdkLayoutCheckoutDetailsBinding;
        this.toolbarLayout = thCoTmnSdkLayoutToolbarBinding;
    }

    @NonNull
    public static ThCoTmnSdkFragmentCheckoutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent lets its layout params be generated while attachment stays under the
        // caller's control. With attachToParent true, viewGroup must be non-null, or addView
        // throws NullPointerException.
        View inflate = layoutInflater.inflate(LayoutIds2.fragmentCheckout, viewGroup, false);
        // Attachment comes before any lookup, so if a required view is missing, the exception is
        // thrown with the tree already added to the parent.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Holds the id currently being searched, so the error message names the first failing
        // view.
        int id = ResourceIds2.checkoutButton;
        Button button = (Button) ViewBindings.findChildViewById(inflate, id);
        if (button != null) {
            id = ResourceIds2.checkoutSofLayout;
            View sofView = ViewBindings.findChildViewById(inflate, id);
            if (sofView != null) {
                // Each include is bound as soon as it is found; the include's own bind can throw
                // if its children are missing.
                ThCoTmnSdkLayoutCheckoutSofBinding sofBinding = ThCoTmnSdkLayoutCheckoutSofBinding.bind(sofView);
                id = ResourceIds2.checkoutDetailsLayout;
                View detailsView = ViewBindings.findChildViewById(inflate, id);
                if (detailsView != null) {
                    ThCoTmnSdkLayoutCheckoutDetailsBinding detailsBinding = ThCoTmnSdkLayoutCheckoutDetailsBinding.bind(detailsView);
                    id = ResourceIds2.scrollView;
                    // Presence check only: inflate requires the scroll view but does not store it.
                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, id);
                    if (nestedScrollView != null) {
                        id = ResourceIds2.toolbarLayout;
                        View toolbarView = ViewBindings.findChildViewById(inflate, id);
                        if (toolbarView != null) {
                            ThCoTmnSdkLayoutToolbarBinding toolbarBinding = ThCoTmnSdkLayoutToolbarBinding.bind(toolbarView);
                            id = ResourceIds2.checkoutTextView;
                            // The text view is also only checked for presence and is never stored.
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                            if (textView != null) {
                                // The root is cast to FrameLayout here, which throws
                                // ClassCastException if the layout's root has another type.
                                return new ThCoTmnSdkFragmentCheckoutBinding((FrameLayout) inflate, button, sofBinding, detailsBinding, toolbarBinding);
                            }
                        }
                    }
                }
            }
        }
        // Common exit for any lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
