/*
 * Binds the web fragment layout and can attach it to a given parent. inflate looks up the included
 * toolbar, a progress bar and a WebView in that order, binds the toolbar through its own binding
 * class, and stores all three with the root. The first view that cannot be found ends the build
 * with a NullPointerException that names its id.
 */
package th.co.dorbetor.sdk.tmnauthpin.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;

public final class ThCoTmnSdkFragmentWebBinding implements ViewBinding {

    public final RelativeLayout rootView;

    @NonNull
    public final ThCoTmnSdkLayoutToolbarBinding toolbarLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    public ThCoTmnSdkFragmentWebBinding(RelativeLayout relativeLayout, ThCoTmnSdkLayoutToolbarBinding thCoTmnSdkLayoutToolbarBinding, ProgressBar progressBar, WebView webView) {
        this.rootView = relativeLayout;
        this.toolbarLayout = thCoTmnSdkLayoutToolbarBinding;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @NonNull
    public static ThCoTmnSdkFragmentWebBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used to generate layout params, while adding the view is left to the
        // attachToParent flag.
        View inflate = layoutInflater.inflate(LayoutIds2.fragmentWeb, viewGroup, false);
        // With the flag set, viewGroup must be non-null. Because the view is added before the
        // lookups, a later missing-view exception leaves it attached to the parent.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Reassigned before each lookup, so the error reports the step that failed.
        int id = ResourceIds2.toolbarLayout;
        View toolbarView = ViewBindings.findChildViewById(inflate, id);
        if (toolbarView != null) {
            ThCoTmnSdkLayoutToolbarBinding toolbarBinding = ThCoTmnSdkLayoutToolbarBinding.bind(toolbarView);
            id = ResourceIds2.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, id);
            if (progressBar != null) {
                id = ResourceIds2.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(inflate, id);
                if (webView != null) {
                    // The root is cast to RelativeLayout; any other root type throws
                    // ClassCastException here.
                    return new ThCoTmnSdkFragmentWebBinding((RelativeLayout) inflate, toolbarBinding, progressBar, webView);
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
