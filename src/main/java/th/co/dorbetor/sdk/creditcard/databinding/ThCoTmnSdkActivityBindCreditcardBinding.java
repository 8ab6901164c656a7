/*
 * Builds a typed holder for the credit-card binding screen's views. The static inflate creates the
 * layout with no parent, looks up each required child by id in a fixed order, and hands the found
 * references to the constructor, which only stores them. The loading panel and the toolbar
 * sub-layouts are wrapped in their own binding objects through their bind methods rather than kept
 * as plain views. Any missing child stops the lookups at once and raises an exception naming that
 * id, so a returned instance has every looked-up view set. getRoot gives back the inflated root
 * for the caller to attach.
 */
package th.co.dorbetor.sdk.creditcard.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds2;
import app.resources3.LayoutIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import k.c.c.e.o.ClientTransactionHandler;

import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutCommonLoadingWithLogoBinding;
import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;

public final class ThCoTmnSdkActivityBindCreditcardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * Holds the same RelativeLayout object as parentLayout, because inflate passes the inflated
     * root for both constructor arguments.
     */
    @NonNull
    public final RelativeLayout mainLayout;
    /**
     * The four handler fields come from the creditcardFirstHandler to creditcardFourthHandler ids,
     * found in that order.
     */
    @NonNull
    public final ClientTransactionHandler firstHandler;
    /**
     * Wraps the view found by creditcardLoading, with its own fields filled by
     * ThCoTmnSdkLayoutCommonLoadingWithLogoBinding.bind.
     */
    @NonNull
    public final ThCoTmnSdkLayoutCommonLoadingWithLogoBinding loadingBinding;
    /**
     * Root of the inflated layout and the value getRoot returns.
     */
    @NonNull
    public final RelativeLayout parentLayout;
    @NonNull
    public final View separatorView;
    @NonNull
    public final ClientTransactionHandler secondHandler;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ClientTransactionHandler thirdHandler;
    /**
     * Wraps the view found by creditcardToolbar, bound through
     * ThCoTmnSdkLayoutToolbarBinding.bind.
     */
    @NonNull
    public final ThCoTmnSdkLayoutToolbarBinding toolbarBinding;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ClientTransactionHandler fourthHandler;

    /**
     * Stores each argument in a field with no checks. Parameter order differs from field order:
     * the first RelativeLayout becomes parentLayout, the second mainLayout, textView becomes
     * titleText and textView2 subtitleText. A caller building one by hand must keep this order to
     * match what inflate passes.
     */
    public ThCoTmnSdkActivityBindCreditcardBinding(
            RelativeLayout relativeLayout,
            WebView webView,
            LinearLayout linearLayout,
            CheckBox checkBox,
            RelativeLayout relativeLayout2,
            ClientTransactionHandler clientTransactionHandler,
            ClientTransactionHandler clientTransactionHandler2,
            ClientTransactionHandler clientTransactionHandler3,
            ClientTransactionHandler clientTransactionHandler4,
            View view,
            ThCoTmnSdkLayoutCommonLoadingWithLogoBinding thCoTmnSdkLayoutCommonLoadingWithLogoBinding,
            ThCoTmnSdkLayoutToolbarBinding thCoTmnSdkLayoutToolbarBinding,
            LinearLayout linearLayout2,
            TextView textView,
            TextView textView2) {
        this.parentLayout = relativeLayout;
        this.webView = webView;
        this.containerLayout = linearLayout;
        this.checkBox = checkBox;
        this.mainLayout = relativeLayout2;
        this.firstHandler = clientTransactionHandler;
        this.secondHandler = clientTransactionHandler2;
        this.thirdHandler = clientTransactionHandler3;
        this.fourthHandler = clientTransactionHandler4;
        this.separatorView = view;
        this.loadingBinding = thCoTmnSdkLayoutCommonLoadingWithLogoBinding;
        this.toolbarBinding = thCoTmnSdkLayoutToolbarBinding;
        this.bottomLayout = linearLayout2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    /**
     * Inflates the layout and either returns a complete binding or throws. Each lookup uses
     * ViewBindings.findChildViewById, which searches below the root for the given id.
     */
    @NonNull
    public static ThCoTmnSdkActivityBindCreditcardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attach false leaves the new view tree unattached, so the caller must
        // place getRoot() into a window or container itself.
        View inflate = layoutInflater.inflate(LayoutIds2.activityBindCreditcard, null, false);
        // i always holds the id currently being looked up, so the final throw can report exactly
        // which view was missing.
        int i = ResourceIds2.creditcardLabelText;
        // Several views are required to be present but are not kept in the binding
        if ((TextView) ViewBindings.findChildViewById(inflate, i) != null) {
            i = ResourceIds2.creditcardWebView;
            WebView webView = (WebView) ViewBindings.findChildViewById(inflate, i);
            // Because the checks are nested, the success return needs all nineteen lookups to
            // succeed; any null drops out of every enclosing if straight to the throw.
            if (webView != null) {
                i = ResourceIds2.creditcardContainerLayout;
                LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                if (containerLayout != null) {
                    i = ResourceIds2.creditcardCheckBox;
                    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, i);
                    if (checkBox != null) {
                        // The root is cast only after the first four lookups succeed; if the
                        // layout's root were not a RelativeLayout, this cast would throw
                        // ClassCastException rather than the missing-view exception.
                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                        i = ResourceIds2.creditcardFirstHandler;
                        ClientTransactionHandler firstHandler = (ClientTransactionHandler) ViewBindings.findChildViewById(inflate, i);
                        if (firstHandler != null) {
                            i = ResourceIds2.creditcardSecondHandler;
                            ClientTransactionHandler secondHandler = (ClientTransactionHandler) ViewBindings.findChildViewById(inflate, i);
                            if (secondHandler != null) {
                                i = ResourceIds2.creditcardThirdHandler;
                                ClientTransactionHandler thirdHandler = (ClientTransactionHandler) ViewBindings.findChildViewById(inflate, i);
                                if (thirdHandler != null) {
                                    i = ResourceIds2.creditcardFourthHandler;
                                    ClientTransactionHandler fourthHandler = (ClientTransactionHandler) ViewBindings.findChildViewById(inflate, i);
                                    if (fourthHandler != null) {
                                        i = ResourceIds2.creditcardFirstIcon;
                                        // Lookups run in source order and stop at the first null:
                                        // if both creditcardFirstIcon and creditcardTitleText were
                                        // missing, the message would name only
                                        // creditcardFirstIcon.
                                        if ((ImageView) ViewBindings.findChildViewById(inflate, i) != null) {
                                            i = ResourceIds2.creditcardSecondIcon;
                                            if ((ImageView) ViewBindings.findChildViewById(inflate, i) != null) {
                                                i = ResourceIds2.creditcardThirdIcon;
                                                if ((ImageView) ViewBindings.findChildViewById(inflate, i) != null) {
                                                    i = ResourceIds2.creditcardFirstRow;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(inflate, i) != null) {
                                                        i = ResourceIds2.creditcardSecondRow;
                                                        if ((LinearLayout) ViewBindings.findChildViewById(inflate, i) != null) {
                                                            i = ResourceIds2.creditcardSeparator;
                                                            // The separator is kept as a plain View, since no
                                                            // cast is applied to it.
                                                            View separatorView = ViewBindings.findChildViewById(inflate, i);
                                                            if (separatorView != null) {
                                                                i = ResourceIds2.creditcardLoading;
                                                                View loadingView = ViewBindings.findChildViewById(inflate, i);
                                                                if (loadingView != null) {
                                                                    // The loading sub-view is bound right after it is
                                                                    // found and before the toolbar lookup, so any
                                                                    // exception from bind surfaces before the later
                                                                    // lookups run.
                                                                    ThCoTmnSdkLayoutCommonLoadingWithLogoBinding bind = ThCoTmnSdkLayoutCommonLoadingWithLogoBinding.bind(loadingView);
                                                                    i = ResourceIds2.creditcardToolbar;
                                                                    View toolbarView = ViewBindings.findChildViewById(inflate, i);
                                                                    if (toolbarView != null) {
                                                                        ThCoTmnSdkLayoutToolbarBinding bind2 = ThCoTmnSdkLayoutToolbarBinding.bind(toolbarView);
                                                                        i = ResourceIds2.creditcardBottomLayout;
                                                                        LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                                                        if (bottomLayout != null) {
                                                                            i = ResourceIds2.creditcardTitleText;
                                                                            TextView titleText = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                            if (titleText != null) {
                                                                                i = ResourceIds2.creditcardSubtitleText;
                                                                                TextView subtitleText = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                if (subtitleText != null) {
                                                                                    // Every looked-up view passed here was checked
                                                                                    // non-null on the way in.
                                                                                    return new ThCoTmnSdkActivityBindCreditcardBinding(relativeLayout, webView, containerLayout, checkBox, relativeLayout, firstHandler, secondHandler, thirdHandler, fourthHandler, separatorView, bind, bind2, bottomLayout, titleText, subtitleText);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id in i into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the inflated root, the same object also held by mainLayout.
        return parentLayout;
    }
}
