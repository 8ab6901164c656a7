/*
 * Binds the fund-in web view fragment layout. inflate creates a RelativeLayout-rooted tree,
 * requires a progress bar and a WebView inside it, and keeps both with the root, which getRoot
 * returns.
 */
package th.co.dorbetor.sdk.bankinappfundin.databinding;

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

public final class ThCoTmnSdkFragmentBankFundInWebViewBinding implements ViewBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    public ThCoTmnSdkFragmentBankFundInWebViewBinding(RelativeLayout rootView, ProgressBar progressBar, WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ThCoTmnSdkFragmentBankFundInWebViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true it must be non-null
        // because addView is then called on it, and attaching happens before the child checks.
        View root = inflater.inflate(LayoutIds2.th_co_tmn_sdk_fragment_bank_fund_in_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id1 = ResourceIds2.webProgress;
        // A missing webProgress or webView child throws a NullPointerException naming the
        // resource. webProgress is checked first, so its absence hides any webView problem.
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id1);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id1));
        }
        int id2 = ResourceIds2.webView;
        WebView webView = (WebView) ViewBindings.findChildViewById(root, id2);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id2));
        }
        // Requires the layout root to be a RelativeLayout.
        return new ThCoTmnSdkFragmentBankFundInWebViewBinding((RelativeLayout) root, progressBar, webView);
    }
}
