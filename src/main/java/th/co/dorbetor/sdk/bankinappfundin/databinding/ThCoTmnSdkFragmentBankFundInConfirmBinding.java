/*
 * Binds the fund-in confirmation fragment layout. inflate builds the tree under a RelativeLayout
 * root and looks up fourteen required children in a fixed order, stopping at the first missing
 * one. It then passes the root and the bound children to the constructor. Two children are
 * included layouts, the amount buttons and the toolbar, and each is wrapped by its own binding's
 * bind call, so the amount-button binding's checks run inside this inflate.
 */
package th.co.dorbetor.sdk.bankinappfundin.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import k.c.c.e.o.ClientTransactionHandler;

import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;

public final class ThCoTmnSdkFragmentBankFundInConfirmBinding implements ViewBinding {

    public final RelativeLayout rootView1;

    @NonNull
    public final RelativeLayout layout;

    /**
     * A custom view type from k.c.c.e.o found under confirmHandlerView; the cast in inflate
     * requires that element to be exactly this class or a subclass.
     */
    @NonNull
    public final ClientTransactionHandler handler;

    /**
     * Binding of the included amount-button row; its four containers and four texts are reached
     * through it, not as fields here.
     */
    @NonNull
    public final ThCoTmnSdkLayoutListAmountButtonBinding amountButtons;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ThCoTmnSdkLayoutToolbarBinding toolbar;

    /**
     * Typed only as View, so the layout may use any view class for confirmSecondaryView.
     */
    @NonNull
    public final View secondaryView;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    /**
     * bankRecyclerView comes from bankList and sourceRecyclerView from sourceList. Both are
     * RecyclerView, so swapping them in the constructor call would still compile.
     */
    @NonNull
    public final RecyclerView bankRecyclerView;

    @NonNull
    public final RecyclerView sourceRecyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView descriptionText;

    /**
     * Stores references only and checks nothing; inflate is the path that guarantees every child
     * is non-null.
     */
    public ThCoTmnSdkFragmentBankFundInConfirmBinding(RelativeLayout rootView, RelativeLayout layout, ClientTransactionHandler handler, ThCoTmnSdkLayoutListAmountButtonBinding amountButtons, ScrollView scrollView, ThCoTmnSdkLayoutToolbarBinding toolbar, View secondaryView, LinearLayoutCompat linearLayout, RecyclerView bankRecyclerView, RecyclerView sourceRecyclerView, AppCompatTextView titleText, AppCompatTextView descriptionText) {
        this.rootView1 = rootView;
        this.layout = layout;
        this.handler = handler;
        this.amountButtons = amountButtons;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.secondaryView = secondaryView;
        this.linearLayout = linearLayout;
        this.bankRecyclerView = bankRecyclerView;
        this.sourceRecyclerView = sourceRecyclerView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView1;
    }

    @NonNull
    public static ThCoTmnSdkFragmentBankFundInConfirmBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. With attachToParent true it must be non-null
        // because addView is called on it, and the root is attached before any child lookup, so a
        // later missing child leaves it attached.
        View root1 = inflater.inflate(LayoutIds2.th_co_tmn_sdk_fragment_bank_fund_in_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root1);
        }
        int id1 = ResourceIds2.confirmContent;
        // Each lookup searches below root1 and throws a NullPointerException carrying the resource
        // name of the first missing ID. The casts further require each element's class to match.
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(root1, id1);
        if (relativeLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + root1.getResources().getResourceName(id1));
        }
        int id2 = ResourceIds2.confirmContainer;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(root1, id2);
        if (linearLayoutCompat == null) {
            throw new NullPointerException("Missing required view with ID: " + root1.getResources().getResourceName(id2));
        }
        int id3 = ResourceIds2.confirmHandlerView;
        ClientTransactionHandler clientTransactionHandler = (ClientTransactionHandler) ViewBindings.findChildViewById(root1, id3);
        if (clientTransactionHandler == null) {
            throw new NullPointerException("Missing required view with ID: " + root1.getResources().getResourceName(id3));
        }
        int id4 = ResourceIds2.amountButtons;
        View amountButtonsView = ViewBindings.findChildViewById(root1, id4);
        if (amountButtonsView == null) {
            throw new NullPointerException("Missing required view with ID: " + root1.getResources().getResourceName(id4));
        }
        // bind receives the included row's own root, so its lookups search only inside that row.
        final ThCoTmnSdkLayoutListAmountButtonBinding amountButtons = ThCoTmnSdkLayoutListAmountButtonBinding.bind(amountButtonsView);

        int id5 = ResourceIds2.confirmScroll;
        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root1, id5);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + root1.getResources().getResourceName(id5));
        }
        int id6 = ResourceIds2.toolbar;
        View toolbarView = ViewBindings.findChildViewById(root1, id6);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: " + root1.getResources().getResourceName(id6));
        }
        // The toolbar include is delegated the same way; the toolbar binding's own checks are not
        // repeated here.
        final ThCoTmnSdkLayoutToolbarBinding toolbar = ThCoTmnSdkLayoutToolbarBinding.bind(toolbarView);

        int id7 = ResourceIds2.confirmSecondaryView;
        View secondaryView = ViewBindings.findChildViewById(root1, id7);
        if (secondaryView == null) {
            throw new NullPointerException("Missing required view with ID: " + root1.getResources().getResourceName(id7));
        }
        int id8 = ResourceIds2.confirmLinearLayout;
        final LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root1, id8);
        if (linearLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + root1.getResources().getResourceName(id8));
        }
        // This cast runs before the remaining lookups, so a root that is not a RelativeLayout
        // fails here with a ClassCastException before bankList is checked.
        RelativeLayout relativeLayout1 = (RelativeLayout) root1;
        int id9 = ResourceIds2.bankList;
        RecyclerView bankRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root1, id9);
        if (bankRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root1.getResources().getResourceName(id9));
        }
        int id10 = ResourceIds2.sourceList;
        RecyclerView sourceRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root1, id10);
        if (sourceRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root1.getResources().getResourceName(id10));
        }
        int id11 = ResourceIds2.confirmTitle;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root1, id11);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + root1.getResources().getResourceName(id11));
        }
        int id12 = ResourceIds2.confirmDescription;
        AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(root1, id12);
        if (descriptionText == null) {
            throw new NullPointerException("Missing required view with ID: " + root1.getResources().getResourceName(id12));
        }
        // confirmNote and confirmLabel must exist as AppCompatTextView too, or inflation fails at
        // these checks.
        int id13 = ResourceIds2.confirmNote;

        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(root1, id13);
        if (appCompatTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + root1.getResources().getResourceName(id13));
        }
        int id14 = ResourceIds2.confirmLabel;
        AppCompatTextView appCompatTextView1 = (AppCompatTextView) ViewBindings.findChildViewById(root1, id14);
        if (appCompatTextView1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root1.getResources().getResourceName(id14));
        }
        // The first constructor argument is the root and the second is the confirmContent layout.
        // Both are RelativeLayout, so their order is not type-checked.
        return new ThCoTmnSdkFragmentBankFundInConfirmBinding(relativeLayout1, relativeLayout, clientTransactionHandler, amountButtons, scrollView, toolbar, secondaryView, linearLayout, bankRecyclerView, sourceRecyclerView, titleText, descriptionText);
    }
}
