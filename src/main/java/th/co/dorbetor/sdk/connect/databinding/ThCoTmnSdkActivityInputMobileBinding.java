/*
 * Binds the mobile-number input activity layout, whose views include a button, an input field, a
 * loading view and an error-with-retry view. inflate loads the layout without a parent and checks
 * eight children in a fixed order. The toolbar, loading and errorWithRetry views are each wrapped
 * in a nested binding through bind, and the progress bar is only checked for presence. The first
 * missing child aborts with a NullPointerException carrying its resource name, and getRoot returns
 * the inflated RelativeLayout.
 */
package th.co.dorbetor.sdk.connect.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;
import app.resources3.LayoutIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import k.c.c.e.o.ClientTransactionHandler;

import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutCommonLoadingWithLogoBinding;
import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;

public final class ThCoTmnSdkActivityInputMobileBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final Button inputMobileButton;
    @NonNull
    public final ClientTransactionHandler mobileNumberInput;
    @NonNull
    public final ThCoTmnSdkLayoutToolbarBinding toolbar;
    /**
     * Unlike the content field in the other bindings here, this one is typed RelativeLayout, so
     * inflate casts the found view to it.
     */
    @NonNull
    public final RelativeLayout content;
    /**
     * Nested binding over the included loading view, made by
     * ThCoTmnSdkLayoutCommonLoadingWithLogoBinding.bind.
     */
    @NonNull
    public final ThCoTmnSdkLayoutCommonLoadingWithLogoBinding loading;
    @NonNull
    public final LinearLayout inputMobileContainer;
    /**
     * ThCoTmnSdkLayoutErrorWithRetryBinding is used without an import, so it belongs to this same
     * databinding package.
     */
    @NonNull
    public final ThCoTmnSdkLayoutErrorWithRetryBinding errorWithRetry;

    public ThCoTmnSdkActivityInputMobileBinding(RelativeLayout rootView, Button inputMobileButton,
            ClientTransactionHandler mobileNumberInput, ThCoTmnSdkLayoutToolbarBinding toolbar, RelativeLayout content,
            ThCoTmnSdkLayoutCommonLoadingWithLogoBinding loading, LinearLayout inputMobileContainer,
            ThCoTmnSdkLayoutErrorWithRetryBinding errorWithRetry) {
        this.rootView = rootView;
        this.inputMobileButton = inputMobileButton;
        this.mobileNumberInput = mobileNumberInput;
        this.toolbar = toolbar;
        this.content = content;
        this.loading = loading;
        this.inputMobileContainer = inputMobileContainer;
        this.errorWithRetry = errorWithRetry;
    }

    @NonNull
    public static ThCoTmnSdkActivityInputMobileBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(LayoutIds2.th_co_tmn_sdk_activity_input_mobile, null, false);
        int id = ResourceIds2.inputMobileButton;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ResourceIds2.mobileNumberInput;
            // The found view is cast to ClientTransactionHandler, so the layout element must be of
            // that class.
            ClientTransactionHandler handler = (ClientTransactionHandler) ViewBindings.findChildViewById(view, id);
            if (handler != null) {
                id = ResourceIds2.toolbar;
                View toolbarView = ViewBindings.findChildViewById(view, id);
                if (toolbarView != null) {
                    ThCoTmnSdkLayoutToolbarBinding toolbarBinding = ThCoTmnSdkLayoutToolbarBinding.bind(toolbarView);
                    id = ResourceIds2.content;
                    RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (contentLayout != null) {
                        id = ResourceIds2.loading;
                        View loadingView = ViewBindings.findChildViewById(view, id);
                        if (loadingView != null) {
                            // The loading binding is created as soon as its view is found, even
                            // though later checks can still fail.
                            ThCoTmnSdkLayoutCommonLoadingWithLogoBinding loadingBinding = ThCoTmnSdkLayoutCommonLoadingWithLogoBinding.bind(loadingView);
                            id = ResourceIds2.inputMobileContainer;
                            LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (containerLayout != null) {
                                id = ResourceIds2.progressBar;
                                // The progress bar is required but not stored; it is a presence
                                // check only.
                                if ((ProgressBar) ViewBindings.findChildViewById(view, id) != null) {
                                    id = ResourceIds2.errorWithRetry;
                                    View errorView = ViewBindings.findChildViewById(view, id);
                                    if (errorView != null) {
                                        // Last lookup; only after it succeeds are all eight views
                                        // known to exist.
                                        ThCoTmnSdkLayoutErrorWithRetryBinding errorBinding = ThCoTmnSdkLayoutErrorWithRetryBinding.bind(errorView);
                                        return new ThCoTmnSdkActivityInputMobileBinding((RelativeLayout) view, button,
                                                handler, toolbarBinding, contentLayout, loadingBinding,
                                                containerLayout, errorBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the first failed lookup; for example, a missing progressBar gives its
        // resource name, even though that view has no field.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
