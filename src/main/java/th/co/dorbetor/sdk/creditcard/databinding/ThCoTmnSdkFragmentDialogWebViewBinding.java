/*
 * Holds typed references to the views of a dialog layout that has an image, a progress bar, a
 * title text and a WebView. The static inflate creates the layout without a parent, checks each
 * required child in turn, and passes them to the constructor. getRoot returns the inflated
 * RelativeLayout.
 */
package th.co.dorbetor.sdk.creditcard.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;
import app.resources3.LayoutIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ThCoTmnSdkFragmentDialogWebViewBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textView;
    @NonNull
    public final WebView webView;
    @NonNull
    public final RelativeLayout rootLayout;

    public ThCoTmnSdkFragmentDialogWebViewBinding(
            RelativeLayout relativeLayout,
            ImageView imageView,
            ProgressBar progressBar,
            TextView textView,
            WebView webView) {
        this.rootLayout = relativeLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.textView = textView;
        this.webView = webView;
    }

    @NonNull
    public static ThCoTmnSdkFragmentDialogWebViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attach false leaves the tree unattached; the caller must add
        // getRoot() to the dialog or container itself.
        View inflate = layoutInflater.inflate(LayoutIds2.fragmentDialogWebView, null, false);
        // i is set before every lookup so that, on a null result, the throw names the exact id.
        // Lookups stop at the first missing view, so a missing image is reported even if the
        // progress bar is missing too.
        int i = ResourceIds2.dialogWebViewImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = ResourceIds2.dialogWebViewProgress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, i);
            if (progressBar != null) {
                i = ResourceIds2.dialogWebViewTitle;
                TextView findViewById = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (findViewById != null) {
                    i = ResourceIds2.dialogWebViewContent;
                    WebView findViewById2 = (WebView) ViewBindings.findChildViewById(inflate, i);
                    if (findViewById2 != null) {
                        // The root is cast to RelativeLayout only after all four children are
                        // found, so a different root type fails here with ClassCastException.
                        return new ThCoTmnSdkFragmentDialogWebViewBinding((RelativeLayout) inflate, imageView, progressBar, findViewById, findViewById2);
                    }
                }
            }
        }
        // getResourceName turns the int in i into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the inflated root that inflate passed as the first constructor argument.
        return this.rootLayout;
    }
}
