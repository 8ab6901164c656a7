/*
 * Inflates a layout and binds sixteen views to final fields: a button, a checkbox, nine
 * ClientTransactionHandler views, a toolbar binding, a content view, a LinearLayout, a ScrollView
 * and the RelativeLayout root. inflate runs fifteen lookups in a fixed nesting, and each runs only
 * after the previous view was found. The first null result stops the chain and leads to a
 * NullPointerException carrying that view's resource name. When every lookup succeeds, all views
 * go to the constructor in one call, in the same order as the fields.
 */
package th.co.dorbetor.sdk.internal.register_ui.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import k.c.c.e.o.ClientTransactionHandler;

import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;

public final class ThCoTmnSdkActivityRegisterAdditionalInfoProfileBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final Button button;
    @NonNull
    public final CheckBox checkBox;
    /**
     * The nine handler fields are filled in order from ResourceIds2 w5, x5, C5, D5, E5, F5, H5, I5
     * and J5, one distinct id each.
     */
    @NonNull
    public final ClientTransactionHandler handlerOne;
    @NonNull
    public final ClientTransactionHandler handlerTwo;
    @NonNull
    public final ClientTransactionHandler handlerThree;
    @NonNull
    public final ClientTransactionHandler handlerFour;
    @NonNull
    public final ClientTransactionHandler handlerFive;
    @NonNull
    public final ClientTransactionHandler handlerSix;
    @NonNull
    public final ClientTransactionHandler handlerSeven;
    @NonNull
    public final ClientTransactionHandler handlerEight;
    @NonNull
    public final ClientTransactionHandler handlerNine;
    @NonNull
    public final ThCoTmnSdkLayoutToolbarBinding toolbar;
    @NonNull
    public final View content;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ScrollView scrollView;
    /**
     * The constructor only assigns fields. The presence checks live in inflate, so objects built
     * here directly get no such guarantee.
     */
    public ThCoTmnSdkActivityRegisterAdditionalInfoProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button button, @NonNull CheckBox checkBox, @NonNull ClientTransactionHandler handlerOne, @NonNull ClientTransactionHandler handlerTwo, @NonNull ClientTransactionHandler handlerThree, @NonNull ClientTransactionHandler handlerFour, @NonNull ClientTransactionHandler handlerFive, @NonNull ClientTransactionHandler handlerSix, @NonNull ClientTransactionHandler handlerSeven, @NonNull ClientTransactionHandler handlerEight, @NonNull ClientTransactionHandler handlerNine, @NonNull ThCoTmnSdkLayoutToolbarBinding toolbar, @NonNull View content, @NonNull LinearLayout contentLayout, @NonNull ScrollView scrollView) {
        this.root = rootView;
        this.button = button;
        this.checkBox = checkBox;
        this.handlerOne = handlerOne;
        this.handlerTwo = handlerTwo;
        this.handlerThree = handlerThree;
        this.handlerFour = handlerFour;
        this.handlerFive = handlerFive;
        this.handlerSix = handlerSix;
        this.handlerSeven = handlerSeven;
        this.handlerEight = handlerEight;
        this.handlerNine = handlerNine;
        this.toolbar = toolbar;
        this.content = content;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
    }
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
    @NonNull
    public static ThCoTmnSdkActivityRegisterAdditionalInfoProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the view is detached and the caller
        // must attach getRoot.
        View rootView = inflater.inflate(LayoutIds2.M1, null, false);
        // id is reassigned before every lookup. When any check fails, it therefore still points at
        // the failing view, and the single error path below can name it.
        int id = ResourceIds2.p2;
        Button button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = ResourceIds2.l3;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
                id = ResourceIds2.w5;
                // findChildViewById is generic over View, so ClientTransactionHandler must be a
                // View subtype for these nine lookups to compile.
                ClientTransactionHandler handlerOne = ViewBindings.findChildViewById(rootView, id);
                if (handlerOne != null) {
                    id = ResourceIds2.x5;
                    ClientTransactionHandler handlerTwo = ViewBindings.findChildViewById(rootView, id);
                    if (handlerTwo != null) {
                        id = ResourceIds2.C5;
                        ClientTransactionHandler handlerThree = ViewBindings.findChildViewById(rootView, id);
                        if (handlerThree != null) {
                            id = ResourceIds2.D5;
                            ClientTransactionHandler handlerFour = ViewBindings.findChildViewById(rootView, id);
                            if (handlerFour != null) {
                                id = ResourceIds2.E5;
                                ClientTransactionHandler handlerFive = ViewBindings.findChildViewById(rootView, id);
                                if (handlerFive != null) {
                                    id = ResourceIds2.F5;
                                    ClientTransactionHandler handlerSix = ViewBindings.findChildViewById(rootView, id);
                                    if (handlerSix != null) {
                                        id = ResourceIds2.H5;
                                        ClientTransactionHandler handlerSeven = ViewBindings.findChildViewById(rootView, id);
                                        if (handlerSeven != null) {
                                            id = ResourceIds2.I5;
                                            ClientTransactionHandler handlerEight = ViewBindings.findChildViewById(rootView, id);
                                            if (handlerEight != null) {
                                                id = ResourceIds2.J5;
                                                ClientTransactionHandler handlerNine = ViewBindings.findChildViewById(rootView, id);
                                                if (handlerNine != null) {
                                                    // The toolbar lookup comes only after all nine
                                                    // handlers are found.
                                                    id = ResourceIds2.N8;
                                                    View toolbar = ViewBindings.findChildViewById(rootView, id);
                                                    if (toolbar != null) {
                                                        // The toolbar view is wrapped in its own binding,
                                                        // and that binding is what the field holds.
                                                        ThCoTmnSdkLayoutToolbarBinding toolbar1 = ThCoTmnSdkLayoutToolbarBinding.bind(toolbar);
                                                        id = ResourceIds2.f9;
                                                        View content = ViewBindings.findChildViewById(rootView, id);
                                                        if (content != null) {
                                                            id = ResourceIds2.Xa;
                                                            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (contentLayout != null) {
                                                                // The root is cast before the final ScrollView
                                                                // lookup, so a root of another type throws
                                                                // ClassCastException instead of the missing-view
                                                                // error.
                                                                RelativeLayout rootView1 = (RelativeLayout) rootView;
                                                                id = ResourceIds2.rc;
                                                                // The ScrollView is the last required child; once it
                                                                // is found, every earlier lookup has already
                                                                // succeeded.
                                                                ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                                if (scrollView != null) {
                                                                    // Arguments follow the constructor's order exactly.
                                                                    // Swapping two handlers of the same type would still
                                                                    // compile but bind the wrong views.
                                                                    return new ThCoTmnSdkActivityRegisterAdditionalInfoProfileBinding(rootView1, button, checkBox, handlerOne, handlerTwo, handlerThree, handlerFour, handlerFive, handlerSix, handlerSeven, handlerEight, handlerNine, toolbar1, content, contentLayout, scrollView);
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
        // Example: if the seventh handler is absent, id still equals ResourceIds2.H5, so the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
