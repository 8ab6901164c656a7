/*
 * Inflates one layout and exposes its key views as typed final fields. inflate builds the tree
 * detached, then looks up the toolbar, content and pager children in that order, and wraps the
 * toolbar view in its own binding. If all three exist it passes them to the constructor; otherwise
 * it throws a NullPointerException naming the first missing view. Callers read the fields and
 * attach getRoot to a window themselves.
 */
package th.co.dorbetor.sdk.internal.register_ui.databinding;

import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds2;
import app.resources3.ResourceIds2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import th.co.dorbetor.sdk.internal.register_ui.view.NonSwipeableViewPager;
import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutToolbarBinding;

public final class ThCoTmnSdkActivityCommonAddressPickerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ThCoTmnSdkLayoutToolbarBinding toolbar;
    public final View content;
    @NonNull
    public final NonSwipeableViewPager pager;
    public ThCoTmnSdkActivityCommonAddressPickerBinding(@NonNull RelativeLayout rootView, @NonNull ThCoTmnSdkLayoutToolbarBinding toolbar, View content, @NonNull NonSwipeableViewPager pager) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.content = content;
        this.pager = pager;
    }
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
    @NonNull
    public static ThCoTmnSdkActivityCommonAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and attachToRoot is false, so the tree comes back detached and the
        // caller must attach getRoot.
        View rootView = inflater.inflate(LayoutIds2.y1, null, false);
        // id is reassigned before each lookup, so when a check fails it still holds the id of the
        // first missing view, and the error below names that view.
        int id = ResourceIds2.N8;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            // The toolbar is kept as its own binding instead of as the raw view.
            ThCoTmnSdkLayoutToolbarBinding toolbar1 = ThCoTmnSdkLayoutToolbarBinding.bind(toolbar);
            id = ResourceIds2.f9;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = ResourceIds2.Ua;
                NonSwipeableViewPager pager = ViewBindings.findChildViewById(rootView, id);
                if (pager != null) {
                    return new ThCoTmnSdkActivityCommonAddressPickerBinding((RelativeLayout) rootView, toolbar1, content, pager);
                }
            }
        }
        // Reached as soon as any lookup returns null. For example, if the pager is absent, id
        // still equals ResourceIds2.Ua.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
