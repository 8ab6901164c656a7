/*
 * Inflates a layout with a toolbar and a NonSwipeableViewPager and binds both, together with the
 * RelativeLayout root, to final fields. inflate looks up the toolbar first and then the pager. It
 * wraps the toolbar in its own binding and builds the object only if both are present; otherwise
 * it throws a NullPointerException naming the missing view.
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

public final class ThCoTmnSdkActivityOccupationPickerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ThCoTmnSdkLayoutToolbarBinding toolbar;
    @NonNull
    public final NonSwipeableViewPager pager;
    public ThCoTmnSdkActivityOccupationPickerBinding(@NonNull RelativeLayout rootView, @NonNull ThCoTmnSdkLayoutToolbarBinding toolbar, @NonNull NonSwipeableViewPager pager) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.pager = pager;
    }
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
    @NonNull
    public static ThCoTmnSdkActivityOccupationPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned tree is detached until the caller adds getRoot.
        View rootView = inflater.inflate(LayoutIds2.L1, null, false);
        // id is kept current so that, if a lookup fails, the error path below reports that
        // lookup's resource.
        int id = ResourceIds2.N8;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            // The nested toolbar binding is what gets stored, not the raw view.
            ThCoTmnSdkLayoutToolbarBinding toolbar1 = ThCoTmnSdkLayoutToolbarBinding.bind(toolbar);
            id = ResourceIds2.Ua;
            NonSwipeableViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager != null) {
                return new ThCoTmnSdkActivityOccupationPickerBinding((RelativeLayout) rootView, toolbar1, pager);
            }
        }
        // Example: if the pager is missing, id holds ResourceIds2.Ua when this runs, so the
        // message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
