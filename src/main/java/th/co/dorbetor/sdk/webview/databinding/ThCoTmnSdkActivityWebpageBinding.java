/*
 * View binding for the web page screen. inflate builds the layout detached and looks up toolbar,
 * progressBar and webView in that order. It returns a binding that holds them together with the
 * root RelativeLayout, or throws NullPointerException naming the first missing ID. getRoot returns
 * that root.
 */
package th.co.dorbetor.sdk.webview.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkActivityWebpageBinding implements ViewBinding {
    @NonNull
    public final View include;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final WebView webView;

    public ThCoTmnSdkActivityWebpageBinding(@NonNull RelativeLayout relativeLayout, @NonNull View view, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        this.rootView = relativeLayout;
        this.include = view;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @NonNull
    public static ThCoTmnSdkActivityWebpageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutIds2.th_co_tmn_sdk_activity_webpage, null, false);
        // The toolbar is kept as a plain View, not wrapped in a sub-binding as it is on the uplift
        // screen.
        View include = ViewBindings.findChildViewById(inflate, ResourceIds2.toolbar);
        if (include != null) {
            // i tracks the current ID, so the shared throw below names whichever of progressBar or
            // webView was absent.
            int i = ResourceIds2.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, i);
            if (progressBar != null) {
                i = ResourceIds2.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(inflate, i);
                if (webView != null) {
                    return new ThCoTmnSdkActivityWebpageBinding((RelativeLayout) inflate, include, progressBar, webView);
                }
            }
            // Reached when progressBar or webView is missing, with i pointing at the one that
            // failed.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        // The toolbar check has its own throw because i is only declared after that lookup
        // succeeds.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(ResourceIds2.toolbar)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
